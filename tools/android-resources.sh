#!/usr/bin/env bash
# Build step run by Maven (generate-sources): unpacks the AAR dependencies that
# maven-dependency-plugin copied to target/aars (their classes into target/classes, where kotlinc,
# javac and surefire see them), makes R for the app and for each library package with Debian's
# aapt v1, and writes the compiled resources and the config that Robolectric loads.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
GEN=$T/generated-sources/r
mkdir -p "$T/aar" "$T/classes" "$GEN" "$T/test-classes/com/android/tools"

for aar in "$T"/aars/*.aar; do
  d=$T/aar/$(basename "$aar" .aar)
  [ -f "$d/.done" ] && [ "$d/.done" -nt "$aar" ] && continue
  rm -rf "$d" && mkdir -p "$d"
  unzip -q -o "$aar" -d "$d"
  for jar in "$d"/classes.jar "$d"/libs/*.jar; do
    # 1: warnings (an empty jar), 11: no MANIFEST.MF to leave out.
    [ -f "$jar" ] && { unzip -qq -o "$jar" -d "$T/classes" -x 'META-INF/MANIFEST.MF' 2>/dev/null || [ $? -le 11 ]; }
  done
  # aapt v1 (Android 10) rejects parts of newer library resources; rewrite the unpacked copies.
  if [ -d "$d/res" ]; then
    find "$d/res" -maxdepth 1 -type d -name '*-v3[0-9]*' -exec rm -rf {} +
    python3 tools/aapt1-compat.py "$d/res"
  fi
  touch "$d/.done"
done

# The project ships androidx/viewpager/R.java itself, so that package gets no generated R.
res_args=(-S src/main/res)
packages=()
for d in "$T"/aar/*/; do
  [ -d "$d/res" ] && res_args+=(-S "$d/res")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)
  [ -f "$d/R.txt" ] && [ "$pkg" != androidx.viewpager ] && packages+=("$pkg")
done
extra=$(IFS=:; echo "${packages[*]}")

rm -rf "$GEN" && mkdir -p "$GEN"
aapt package -f -m --auto-add-overlay --extra-packages "$extra" \
  -M src/main/AndroidManifest.xml "${res_args[@]}" -I "$FRAMEWORK" \
  -J "$GEN" -F "$T/resources.ap_"

cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_resource_apk=$PWD/$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_custom_package=com.melratra
EOF
