#!/usr/bin/env bash
# Builds the native-lib stand-in (native-lib.c) as OUTDIR/libnative-lib.so, for
# System.loadLibrary("native-lib") run with -Djava.library.path=OUTDIR.
# Usage: bash stubs/native/build.sh OUTDIR
set -euo pipefail
[ $# -eq 1 ] || { echo "usage: bash stubs/native/build.sh OUTDIR" >&2; exit 2; }
src="$(cd "$(dirname "$0")" && pwd)/native-lib.c"
out="$1"
so="$out/libnative-lib.so"
mkdir -p "$out"
# Up to date: nothing to do.
[ -f "$so" ] && [ "$so" -nt "$src" ] && exit 0

if ! command -v gcc >/dev/null; then
  apt-get update -qq && DEBIAN_FRONTEND=noninteractive apt-get install -y -qq gcc >/dev/null
fi
jdk="${JAVA_HOME:-}"
if [ -z "$jdk" ] || [ ! -f "$jdk/include/jni.h" ]; then
  jdk="$(dirname "$(dirname "$(readlink -f "$(command -v javac)")")")"
fi
[ -f "$jdk/include/jni.h" ] || { echo "build.sh: jni.h not found (set JAVA_HOME to a JDK)" >&2; exit 1; }
gcc -shared -fPIC -O2 -I"$jdk/include" -I"$jdk/include/linux" -o "$so" "$src"
