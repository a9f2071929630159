#!/usr/bin/env bash
# Installs what a new machine lacks, starts PostgreSQL and the Parse server, builds and runs every test.
set -euo pipefail
cd "$(dirname "$0")/.."
bash scripts/deps.sh
bash server/start.sh
mvn -B test
