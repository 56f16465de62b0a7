#!/usr/bin/env bash
# Starts the app the way it runs here: the attendance-server stand-in from stubs/ on this machine,
# then the launcher that does Android's part under Robolectric (ApplicationBase from the manifest,
# the launcher activity, the main looper) and prints what shows.
set -euo pipefail
cd "$(dirname "$0")/.."
PORT=${PORT:-8088}
mvn -q -B test-compile
GSON=$(find ~/.m2/repository/com/google/code/gson/gson/2.10.1 -name 'gson-2.10.1.jar')
java -cp "target/test-classes:$GSON" stubserver.AttendanceServer "$PORT" stubs/server/data &
SERVER=$!
trap 'kill $SERVER' EXIT
mvn -q -B surefire:test -Dtest=AppLauncher -Dlauncher.port="$PORT" -Dredirect.output=false
