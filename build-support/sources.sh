#!/usr/bin/env bash
# The sources in the build: SRC (src/main/java) copied to OUT as hard links, less the files and
# folders of the exclusion list in app/pom.xml (paths relative to SRC, separated by white space).
#   sources.sh SRC OUT "EXCLUDED..."
set -euo pipefail
SRC=$1 OUT=$2
rm -rf "$OUT"; mkdir -p "$(dirname "$OUT")"
cp -al "$SRC" "$OUT"
for f in ${3:-}; do
  [ -e "$OUT/$f" ] || { echo "sources.sh: $f in the exclusion list does not exist" >&2; exit 1; }
  rm -rf "${OUT:?}/$f"
done
echo "sources: $(find "$OUT" -type f | wc -l) files in the build, $(echo ${3:-} | wc -w) entries left out"
