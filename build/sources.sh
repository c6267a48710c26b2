#!/bin/bash
# Maven generate-sources step: copies src/main/java to target/src, less the files listed in
# build/not-compiling.txt (paths relative to src/main/java; the list only shrinks). Usage: sources.sh <basedir>
set -euo pipefail
B=$1; T=$B/target/src
rm -rf $T; mkdir -p $T
cp -r $B/src/main/java/. $T/
{ grep -v '^\s*\(#\|$\)' $B/build/not-compiling.txt || true; } | sed "s#^#$T/#" | xargs -r rm -f
