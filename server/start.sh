#!/bin/bash
# Starts the local Parse server for the community board (PostgreSQL + parse-server on 127.0.0.1:1337).
# Run as root. Safe to run again: it only installs or starts what is missing.
set -e
cd "$(dirname "$0")"

if ! command -v pg_ctlcluster >/dev/null; then
    apt-get update
    DEBIAN_FRONTEND=noninteractive apt-get install -y postgresql
fi
PGVER=$(ls /etc/postgresql | sort -n | tail -1)
pg_ctlcluster "$PGVER" main status >/dev/null || pg_ctlcluster "$PGVER" main start

psql_su() { su postgres -c "psql -tAc \"$1\""; }
for i in $(seq 30); do psql_su "SELECT 1" >/dev/null 2>&1 && break; sleep 1; done
[ "$(psql_su "SELECT 1 FROM pg_roles WHERE rolname='pixelstrategy'")" = 1 ] ||
    psql_su "CREATE ROLE pixelstrategy LOGIN PASSWORD 'pixelstrategy'"
[ "$(psql_su "SELECT 1 FROM pg_database WHERE datname='pixelstrategy'")" = 1 ] ||
    psql_su "CREATE DATABASE pixelstrategy OWNER pixelstrategy"

[ -d node_modules ] || npm ci --no-audit --no-fund

if ! curl -s -o /dev/null http://127.0.0.1:1337/parse/health; then
    nohup node node_modules/parse-server/bin/parse-server config.json >>parse.log 2>&1 &
    echo $! >parse.pid
fi

for i in $(seq 60); do
    curl -s http://127.0.0.1:1337/parse/health | grep -q '"ok"' && { echo "Parse server up on http://127.0.0.1:1337/parse"; exit 0; }
    sleep 1
done
echo "Parse server did not answer within 60 s; see server/parse.log" >&2
exit 1
