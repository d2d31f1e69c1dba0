#!/bin/bash
# Links the app's resources with the libraries' and writes R.java for the app and each library package.
# $1: the app's src/main; $2: the libs module's target (unpacked AARs, r-packages.txt); $3: this module's target.
set -e
main=$1 libs=$2 out=$3
args=()
for res in "$libs"/aar/*/res; do
  [ -d "$res" ] && args+=(-S "$res")
done
assets=()
[ -d "$main/assets" ] && assets=(-A "$main/assets")
aapt package -f -m --auto-add-overlay -M "$main/AndroidManifest.xml" -S "$main/res" "${args[@]}" "${assets[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$(cat "$libs/r-packages.txt")" \
  -J "$out/generated-sources/r" -F "$out/resources.ap_"
