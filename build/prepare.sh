#!/bin/bash
# Copies src/main/java to OUT/generated-sources/app (OUT is the first argument), leaving out the paths given as the other arguments:
# the permanent list of library copies, then "--", then the temporary list of files that don't build yet.
set -euo pipefail
cd "$(dirname "$0")/.."
out=$1/generated-sources/app; shift
rm -rf "$out"; mkdir -p "$out"; cp -r src/main/java/. "$out"
for p in "$@"; do [ "$p" = "--" ] || rm -rf "${out:?}/$p"; done
