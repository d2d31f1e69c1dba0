#!/bin/bash
# Makes the unpacked AARs' resources readable by aapt 10 and lists their packages for R.
# $1: the folder holding one unpacked AAR per subfolder.
set -e
cd "$1"
for f in *.aar; do
  rm -rf "${f%.aar}" && mkdir "${f%.aar}" && (cd "${f%.aar}" && jar xf "../$f")
done
for aar in */; do
  aar=${aar%/}
  if [ -d "$aar/res" ]; then
    find "$aar/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#(<attr name="android:[^"]*")\s+format="[^"]*"#\1#g' \
      -e 's#<attr format="[^"]*" (name="android:[^"]*")#<attr \1#g' {} +
    find "$aar/res" -path '*/layout*' -name '*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
  fi
done
# The package of each AAR that has resources, for aapt's --extra-packages.
for m in */AndroidManifest.xml; do
  [ -d "$(dirname "$m")/res" ] && sed -n 's/.*package="\([^"]*\)".*/\1/p' "$m" | head -1
done | sort -u | paste -sd: > ../r-packages.txt
