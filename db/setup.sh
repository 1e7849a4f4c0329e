#!/bin/sh
# Installs and starts PostgreSQL (Debian's packages), makes user and database "sample"
# and loads db/schema.sql. Safe to run again; the schema's tables are laid anew.
set -e
cd "$(dirname "$0")"
if ! ls /usr/lib/postgresql/*/bin/postgres >/dev/null 2>&1; then
  apt-get update
  DEBIAN_FRONTEND=noninteractive apt-get install -y postgresql
fi
pg_lsclusters -h | grep -q . || pg_createcluster "$(ls /usr/lib/postgresql | sort -n | tail -n 1)" main
pg_lsclusters -h | awk '$4 != "online" { print $1, $2 }' | while read -r version name; do
  pg_ctlcluster "$version" "$name" start
done
as_pg() { su postgres -c "$1"; }
as_pg "psql -tAc \"select 1 from pg_roles where rolname='sample'\"" | grep -q 1 ||
  as_pg "psql -c \"create user sample with password 'sample'\""
as_pg "psql -tAc \"select 1 from pg_database where datname='sample'\"" | grep -q 1 ||
  as_pg "createdb -O sample sample"
PGPASSWORD=sample PGOPTIONS="-c client_min_messages=warning" psql -q -h localhost -U sample -d sample -v ON_ERROR_STOP=1 -f schema.sql
