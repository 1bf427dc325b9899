#!/usr/bin/env bash
# src/main/proto -> javalite message classes (the gRPC service classes are in the sources already).
#   protoc.sh PROTOC PROTO_DIR OUT [PROTOBUF_JAR]  (the jar's google/protobuf/*.proto are the imports' well-known types)
set -euo pipefail
PROTOC=$1 PROTO=$2 OUT=$3 WKT_JAR=${4:-}
rm -rf "$OUT"; mkdir -p "$OUT"
[ -d "$PROTO" ] || exit 0
mapfile -t files < <(cd "$PROTO" && find . -name '*.proto' | sort)
[ ${#files[@]} -gt 0 ] || exit 0
chmod +x "$PROTOC"
inc=()
if [ -n "$WKT_JAR" ]; then
  rm -rf "$OUT.include"; mkdir -p "$OUT.include"
  (cd "$OUT.include" && jar xf "$WKT_JAR" google/protobuf)
  inc=(-I . -I "$OUT.include")
fi
(cd "$PROTO" && "$PROTOC" "${inc[@]}" --java_out=lite:"$OUT" "${files[@]}")
echo "protoc: ${#files[@]} files"
