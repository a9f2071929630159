#!/usr/bin/env bash
# Installs what a new machine lacks, starts PostgreSQL and the Parse server, builds and runs every test.
set -euo pipefail
cd "$(dirname "$0")/.."
need=""
command -v aapt >/dev/null || need="$need aapt"
[ -f /usr/share/android-framework-res/framework-res.apk ] || need="$need android-framework-res"
if [ -n "$need" ]; then
    apt-get update -qq
    DEBIAN_FRONTEND=noninteractive apt-get install -y -qq $need
fi
bash server/start.sh
mvn -B test
