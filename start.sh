#!/bin/sh
# Starts the app in its host (Robolectric) against the backend stand-in on this machine, as a user starts it from the
# launcher, or with a deep link:   ./start.sh [--port N] [URI]      (e.g. ./start.sh drive://profiling)
# Builds first if needed. Prints the screen that shows and writes its screenshot to target/screens/. See AppStart.
set -e
cd "$(dirname "$0")"
port=${BACKEND_PORT:-8089}
uri=
while [ $# -gt 0 ]; do
  case $1 in
    --port) port=$2; shift 2 ;;
    --port=*) port=${1#*=}; shift ;;
    *) uri=$1; shift ;;
  esac
done
export MAVEN_OPTS="${MAVEN_OPTS:--Xmx6g}"
stamp=target/test-classes/com/quarilix/drive/AppStart.class
if [ ! -f "$stamp" ] || [ -n "$(find src stubs/android pom.xml -newer "$stamp" -print -quit)" ]; then
  echo "building..."
  mvn -B -o -q -Dstyle.color=never test-compile
fi
mkdir -p target/screens
python3 stubs/backend/server.py --port "$port" > target/screens/backend.log 2>&1 &
backend=$!
trap 'kill $backend 2>/dev/null' EXIT
trap 'exit 130' INT TERM
until python3 -c "import socket; socket.create_connection(('127.0.0.1', $port), 1)" 2>/dev/null; do
  kill -0 $backend 2>/dev/null || { cat target/screens/backend.log; exit 1; }
  sleep 0.2
done
echo "backend stand-in on http://127.0.0.1:$port/ (log: target/screens/backend.log)"
mvn -B -o -q -Dstyle.color=never surefire:test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false -Dstart.uri="$uri" \
  -Drobolectric.logging=target/screens/logcat.txt
