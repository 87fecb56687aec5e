/*
 * Stops the shared application and asserts that the logger named after ShutdownRecorder published
 * no SEVERE or higher record while stopping. A handler attached beforehand collects those
 * messages.
 */
package io.quarkus.runner;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.junit.jupiter.api.Test;

import io.quarkus.runtime.shutdown.ShutdownRecorder;

class ShutdownTest {

    @Test
    void stopRunsTheShutdownListenerWithoutFailure() {
        // A thread-safe list, because the handler may be called from threads other than the test
        // thread during shutdown.
        List<String> errors = new CopyOnWriteArrayList<>();
        Logger logger = Logger.getLogger(ShutdownRecorder.class.getName());
        logger.addHandler(new Handler() {
            @Override
            public void publish(LogRecord record) {
                // Compares level values, so levels above SEVERE are collected as well.
                if (record.getLevel().intValue() >= Level.SEVERE.intValue()) {
                    errors.add(record.getMessage());
                }
            }

            @Override
            public void flush() {
            }

            @Override
            public void close() {
            }
        });
        RunningApplication.start().stop();
        // Comparing with an empty list prints any collected messages when the test fails.
        assertEquals(List.of(), errors);
    }
}
