#!/usr/bin/env bash
# The sources in the build: SRC (src/main/java) copied to OUT as hard links.
#   sources.sh SRC OUT
set -euo pipefail
SRC=$1 OUT=$2
rm -rf "$OUT"; mkdir -p "$(dirname "$OUT")"
cp -al "$SRC" "$OUT"
echo "sources: $(find "$OUT" -type f | wc -l) files in the build"
