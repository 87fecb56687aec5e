CREATE SEQUENCE hibernate_sequence START WITH 1 INCREMENT BY 1;

CREATE TABLE plans (
    id BIGINT PRIMARY KEY
);

CREATE TABLE migrations (
    id BIGINT PRIMARY KEY
);

CREATE TABLE migration_reports (
    id BIGINT PRIMARY KEY,
    migration_id BIGINT,
    process_instance_id BIGINT,
    successful BOOLEAN,
    start_date TIMESTAMP,
    end_date TIMESTAMP
);

CREATE TABLE migration_report_logs (
    report_id BIGINT NOT NULL REFERENCES migration_reports (id),
    log VARCHAR(4000)
);

-- The users of the JDBC realm pim_jdbc: plain-text password and one role each.
CREATE TABLE users (
    username VARCHAR(255) PRIMARY KEY,
    password VARCHAR(255) NOT NULL,
    role VARCHAR(255)
);
