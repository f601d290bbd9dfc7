#!/usr/bin/env bash
# Unpacks every AAR that Maven copied to BUILD/aars, puts its classes into BUILD/classes, and runs
# Debian's aapt once to make R (the app's and each library's) and BUILD/resources.ap_.
set -euo pipefail
framework=${1:-/usr/share/android-framework-res/framework-res.apk}
build=$(realpath -m "${2:-target}")
rm -rf "$build/aar" "$build/generated-sources/r"
mkdir -p "$build/aar" "$build/classes" "$build/generated-sources/r"
res=() pkgs=()
for aar in "$build"/aars/*.aar; do
  dir=$build/aar/$(basename "$aar" .aar)
  mkdir -p "$dir"
  (cd "$dir" && jar xf "$aar")
  [ -f "$dir/classes.jar" ] && (cd "$build/classes" && jar xf "$dir/classes.jar")
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    # aapt v1 rejects <id name="x"/> inside values files.
    find "$dir/res" -name '*.xml' -path '*values*' -exec sed -i 's#<id name="\([^"]*\)"/>#<item type="id" name="\1"/>#g' {} +
    res+=(-S "$dir/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
  fi
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -A src/main/assets -I "$framework" -J "$build/generated-sources/r" -F "$build/resources.ap_" \
  --extra-packages "$extra"
