#!/usr/bin/env bash
# Starts Main against the stand-in for the ITU web service (stubs/ITUSimpleApi.java) on a local
# port, then stops the stand-in. Run from anywhere: bash stubs/run-main.sh [port]
set -e
cd "$(dirname "$0")/.."
PORT=${1:-8089}
mvn -B -q compile dependency:build-classpath -Dmdep.outputFile=target/classpath.txt
CLASSPATH="target/classes:$(cat target/classpath.txt)"
java -cp "$CLASSPATH" stubs/ITUSimpleApi.java "$PORT" &
STUB=$!
trap 'kill $STUB' EXIT
# The stand-in opens its port once the analyzer has loaded.
until (exec 3<>/dev/tcp/localhost/"$PORT") 2>/dev/null; do kill -0 $STUB; sleep 1; done
ITU_API_URL="http://localhost:$PORT/SimpleApi" ITU_API_TOKEN=local-token java -cp "$CLASSPATH" Main
