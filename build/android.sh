#!/usr/bin/env bash
# Puts the AndroidX AARs' classes on the class paths and makes R and the resource package with
# Debian's aapt (packages aapt and android-framework-res). Run by Maven: build/android.sh <target dir>.
set -euo pipefail
target=$1
root=$(cd "$(dirname "$0")/.." && pwd)
framework=/usr/share/android-framework-res/framework-res.apk
own_packages=com.galvivo.promotion:com.galvivo.analytics.consentmode

unpack() { # unpack <aar> <classes dir>: prints the AAR's res folder, if it has one
  local dir="$target/aar/$(basename "$1" .aar)"
  rm -rf "$dir" && mkdir -p "$dir" "$2"
  unzip -qo "$1" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -qo "$jar" -d "$2"; fi
  done
  if [ -d "$dir/res" ]; then
    # aapt v1 reads no AAPT2 syntax: <id name=".."/> in values files and format on android: attrs
    find "$dir/res" -path '*values*' -name '*.xml' -exec perl -0pi -e \
      's#<id name="([^"]+)"\s*/>#<item type="id" name="$1"/>#g; s#(<attr\b[^>]*name="android:[^"]+"[^>]*?)\s+format="[^"]*"#$1#g; s#(<attr\b[^>]*?)\s+format="[^"]*"([^>]*name="android:)#$1$2#g' {} +
    echo "$dir"
  fi
}

res_args=(-S "$root/src/main/res")
for aar in "$target"/aars/main/*.aar; do
  [ -e "$aar" ] || continue
  dir=$(unpack "$aar" "$target/classes")
  if [ -n "$dir" ]; then
    res_args+=(-S "$dir/res")
    own_packages+=":$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)"
  fi
done
for aar in "$target"/aars/test/*.aar; do
  [ -e "$aar" ] || continue
  [ -e "$target/aars/main/$(basename "$aar")" ] || unpack "$aar" "$target/test-classes" > /dev/null
done

mkdir -p "$target/generated-sources/r"
aapt package -f -m --auto-add-overlay -M "$root/src/main/AndroidManifest.xml" -I "$framework" \
  "${res_args[@]}" --extra-packages "$own_packages" --min-sdk-version 21 --target-sdk-version 34 \
  -J "$target/generated-sources/r" -F "$target/resources.ap_"

mkdir -p "$target/test-classes/com/android/tools"
echo "android_resource_apk=$target/resources.ap_" > "$target/test-classes/com/android/tools/test_config.properties"
