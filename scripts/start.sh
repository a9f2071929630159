#!/usr/bin/env bash
# Starts the game under Robolectric and prints the title screen (src/test/java/.../Start.java).
set -euo pipefail
cd "$(dirname "$0")/.."
bash scripts/deps.sh
mvn -B -q test -Dtest=Start -Dsurefire.failIfNoSpecifiedTests=false -DtrimStackTrace=false
