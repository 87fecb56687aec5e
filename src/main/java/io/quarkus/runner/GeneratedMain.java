package io.quarkus.runner;

/**
 * The jar's main class: runs io.quarkus.runner.ApplicationImpl through Quarkus.
 */
public class GeneratedMain {

    public static void main(String[] args) {
        io.quarkus.runtime.Quarkus.run(args);
    }
}
