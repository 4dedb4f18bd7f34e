#!/usr/bin/env bash
# Resource step of the Maven build (generate-sources): unpacks the AARs that Maven copied to target/aars,
# makes the resource APK and R (for the app, com.prilania.commonlibrary and every AAR package) with Debian's
# aapt, writes the library's R2 and puts each AAR's classes into target/classes (test AARs' stay in target/aar); also writes Robolectric's
# test_config.properties.
# Usage: build/aapt.sh <framework-res.apk>
set -euo pipefail
cd "$(dirname "$0")/.."
FRAMEWORK=${1:-/usr/share/android-framework-res/framework-res.apk}
T=target
GEN=$T/generated-sources/aapt

rm -rf $T/aar $GEN
mkdir -p $T/aar $GEN $T/classes $T/generated-test-resources/com/android/tools

res_args=()
packages=()
for aar in $T/aars/*.aar $T/test-aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$T/aar/$name
  mkdir -p "$dir"
  unzip -qo "$aar" -d "$dir"
  case "$aar" in $T/test-aars/*) continue ;; esac  # test-only: surefire takes its classes.jar
  unzip -qo "$dir/classes.jar" -d $T/classes
  for jar in "$dir"/libs/*.jar; do [ -e "$jar" ] && unzip -qo "$jar" -d $T/classes; done
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    # Debian's aapt rejects <id name="x"/> and a format on an android: attr inside a styleable.
    if [ -f "$dir/res/values/values.xml" ]; then
      sed -i -e 's|<id name="\([^"]*\)"/>|<item type="id" name="\1"/>|g' \
             -e 's|<attr format="[^"]*" name="android:\([^"]*\)"/>|<attr name="android:\1"/>|g' \
             "$dir/res/values/values.xml"
    fi
    res_args+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done

extra=$(IFS=:; echo "com.prilania.commonlibrary:${packages[*]}")
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" -A src/main/assets \
  -I "$FRAMEWORK" -J $GEN -F $T/resources.ap_ --extra-packages "$extra"

# ButterKnife's annotations in the library name R2: the same constants under another class name.
sed 's/public final class R {/public final class R2 {/' \
  $GEN/com/prilania/commonlibrary/R.java > $GEN/com/prilania/commonlibrary/R2.java

cat > $T/generated-test-resources/com/android/tools/test_config.properties <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_merged_assets=$PWD/src/main/assets
android_custom_package=com.prilania.vtbwallpaperthree
EOF
