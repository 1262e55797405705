#!/usr/bin/env bash
# Usage: aapt-build.sh <target dir>   (run from the module base dir)
# Extracts AAR classes, pre-processes AAR res for Debian's aapt v1 (API 29 framework), links the app apk.
set -euo pipefail
T="$1"
AARS="$T/aars"; RES="$T/aar-res"; GEN="$T/generated-sources/r"
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
MAXV=29   # drop res dirs whose -vNN qualifier is above what framework-res knows
rm -rf "$AARS" "$RES" "$GEN"; mkdir -p "$AARS" "$RES" "$GEN" "$T/classes" "$T/aar-test-classes"
while IFS= read -r aar; do
  rel=${aar#"$T/aar-files/"}; rel=$(dirname "$rel")      # group/path/artifact/version
  mkdir -p "$AARS/$rel"; unzip -qo "$aar" -d "$AARS/$rel"
done < <(find "$T/aar-files" -name '*.aar' | sort)
pkgs=(); sargs=()
while IFS= read -r man; do
  d=$(dirname "$man"); rel=${d#"$AARS"/}
  pkg=$(grep -o 'package="[^"]*"' "$man" | head -1 | cut -d'"' -f2)
  dest="$T/classes"; case "$rel" in androidx/test/*) dest="$T/aar-test-classes";; esac
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -qo "$j" -d "$dest"
  done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    name=$(echo "$rel" | tr '/' '_'); mkdir -p "$RES/$name"
    for sub in "$d/res"/*; do
      b=$(basename "$sub")
      if [[ "$b" =~ -v([0-9]+)$ ]] && (( BASH_REMATCH[1] > MAXV )); then continue; fi
      cp -r "$sub" "$RES/$name/"
    done
    sargs+=(-S "$RES/$name")
  fi
  # an R class is needed only for a package whose own classes reference <pkg>/R$...
  if [ -f "$d/classes.jar" ] && { unzip -p "$d/classes.jar" | grep -acF "$(echo "$pkg" | tr . /)/R\$" >/dev/null; }; then
    pkgs+=("$pkg")
  fi
done < <(find "$AARS" -name AndroidManifest.xml | sort)
python3 "$(dirname "$0")/fix-res.py" "$RES"
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | grep -vx 'com.ixnofen.cloud' | paste -sd: -)
echo "aapt: ${#sargs[@]} -S args / extra packages: $extra"
set -x
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml -S src/main/res "${sargs[@]}" \
  -I "$FRAMEWORK" -J "$GEN" --extra-packages "$extra" -F "$T/resources.ap_"
{ set +x; } 2>/dev/null
python3 "$(dirname "$0")/fix-r.py" "$GEN"
# the project keeps its checked-in R.java (its ids are pinned in res/values/public.xml)
rm -f "$GEN/com/ixnofen/cloud/R.java"
