#!/usr/bin/env bash
# Mirrors src/main/java into target/src-main, leaving out every path listed in build/excluded.txt
# (files that don't compile yet; the list only shrinks). javac and kotlinc compile the mirror.
# Usage: sources.sh <basedir> <builddir>
set -euo pipefail
base=$1; out=$2/src-main
rm -rf "$out" "$2/classes"; mkdir -p "$out"  # no stale classes: android-prep refills the libraries
cd "$base/src/main/java"
grep -v '^\s*\(#\|$\)' "$base/build/excluded.txt" | sort -u > "$2/excluded.sorted" || true
find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's|^\./||' | sort \
  | comm -23 - "$2/excluded.sorted" | while read -r f; do
    mkdir -p "$out/$(dirname "$f")"; ln -f "$f" "$out/$f" 2>/dev/null || cp "$f" "$out/$f"
  done
echo "sources: $(find "$out" -type f | wc -l) files built, $(wc -l < "$2/excluded.sorted") left out"
