#!/usr/bin/env bash
# Run by Maven in generate-sources, inside target/: unpacks the AARs that the dependency plugin
# copied to aars/main and aars/test, links the app's resources with theirs through aapt (R for
# the app and for every AAR's package) and points Robolectric at the packaged resources.
# Usage: package-resources.sh <project dir> <framework-res.apk>
set -euo pipefail
project=$1
framework_res=$2

rm -rf aar-x generated-sources/r
mkdir -p aar-x/main aar-x/test classes test-classes/com/android/tools generated-sources/r
for aar in aars/*/*.aar; do
  scope=$(basename "$(dirname "$aar")")
  dir=aar-x/$scope/$(basename "$aar" .aar)
  out=classes
  if [ "$scope" = test ]; then out=test-classes; fi
  unzip -qo "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -qo "$jar" -x 'META-INF/*' -d "$out"; fi
  done
done

res=()
packages=()
for dir in aar-x/main/*; do
  if [ -n "$(ls -A "$dir/res" 2>/dev/null)" ]; then res+=(-S "$dir/res"); fi
  packages+=("$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
done
extra_packages=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)

aapt package -f -m --auto-add-overlay --extra-packages "$extra_packages" -J generated-sources/r \
  -M "$project/src/main/AndroidManifest.xml" -S "$project/src/main/res" "${res[@]}" \
  -I "$framework_res" -F resources.ap_
echo "android_resource_apk=$PWD/resources.ap_" > test-classes/com/android/tools/test_config.properties
