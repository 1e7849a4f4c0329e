-- Tables of the mapped entities, with sample rows. Loaded by db/setup.sh; drops what was there.
drop schema if exists fraud cascade;
create schema fraud;

create table fraud.role (
    code          text primary key,
    description   text,
    reseller_code text,
    parent_code   text references fraud.role(code) on delete set null
);

create table fraud.worker (
    id            bigint primary key,
    first_name    text,
    last_name     text,
    account_id    text,
    email         text,
    rows_per_page bigint,
    role_code     text references fraud.role(code) on delete set null,
    supervisor_id bigint references fraud.worker(id) on delete set null
);

create table fraud.worker_content_type (
    worker_id         text,
    content_type_code text,
    primary key (worker_id, content_type_code)
);

create table fraud.worker_device_type (
    worker_id        text,
    device_type_code text,
    primary key (worker_id, device_type_code)
);

create table fraud.worker_single_bill_type (
    worker_id             text,
    single_bill_type_code text,
    primary key (worker_id, single_bill_type_code)
);

insert into fraud.role (code, description, reseller_code, parent_code) values
    ('admin', 'administrator', 'rs01', null),
    ('analyst', 'fraud analyst', 'rs02', 'admin');

insert into fraud.worker (id, first_name, last_name, account_id, email, rows_per_page, role_code, supervisor_id) values
    (1, 'Bob', 'Jones', 'jonesbo', 'bob.jones@mail.example', 25, 'admin', null),
    (2, 'Alice', 'Smith', 'smithal', 'alice.smith@mail.example', 20, 'analyst', 1);
