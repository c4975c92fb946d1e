#!/bin/sh
# Maven puts no AAR on a class path. This unpacks the AARs that maven-dependency-plugin copied
# into target/aar: each one's classes.jar goes into the class output (the AARs that only the
# tests use into test-classes), and aapt makes R and the resources apk from the app's res/ and
# the AARs' res/ folders. Arguments: the build directory and the folder for R.
set -e
cd "$(dirname "$0")"
target=$1 gen=$2 res="" packages=""
for aar in "$target"/aar/all/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$target/aar/unpacked/$name"
  rm -rf "$dir" && mkdir -p "$dir" && unzip -q "$aar" -d "$dir"
  out="$target/test-classes"
  [ -e "$target/aar/main/$name.aar" ] && out="$target/classes"
  mkdir -p "$out"
  if [ -f "$dir/classes.jar" ]; then unzip -q -o "$dir/classes.jar" -d "$out"; fi
  if [ -n "$(ls -A "$dir/res" 2>/dev/null)" ]; then
    res="$res -S $dir/res"
    packages="$packages:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)"
  fi
done
mkdir -p "$gen"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $res \
  --extra-packages "${packages#:}" -I /usr/share/android-framework-res/framework-res.apk \
  -J "$gen" -F "$target/resources.ap_"
