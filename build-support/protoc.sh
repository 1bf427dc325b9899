#!/usr/bin/env bash
# src/main/proto -> javalite message classes (the gRPC service classes are in the sources already).
#   protoc.sh PROTOC PROTO_DIR OUT
set -euo pipefail
PROTOC=$1 PROTO=$2 OUT=$3
rm -rf "$OUT"; mkdir -p "$OUT"
[ -d "$PROTO" ] || exit 0
mapfile -t files < <(cd "$PROTO" && find . -name '*.proto' | sort)
[ ${#files[@]} -gt 0 ] || exit 0
chmod +x "$PROTOC"
(cd "$PROTO" && "$PROTOC" --java_out=lite:"$OUT" "${files[@]}")
echo "protoc: ${#files[@]} files"
