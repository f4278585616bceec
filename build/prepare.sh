#!/bin/bash
# Copies src/main/java to OUT/generated-sources/app (OUT is the first argument), leaving out the paths given as the other arguments:
# the library copies that the served packages already hold, and the FAB behaviour that nothing uses.
set -euo pipefail
cd "$(dirname "$0")/.."
out=$1/generated-sources/app; shift
rm -rf "$out"; mkdir -p "$out"; cp -r src/main/java/. "$out"
for p in "$@"; do rm -rf "${out:?}/$p"; done
