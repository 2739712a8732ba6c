#!/usr/bin/env bash
# Called by Maven in generate-sources. Unpacks the AARs that Maven resolved (their classes go to
# target/classes, where kotlinc, javac and surefire see them), packages the app's and the AARs'
# resources with Debian's aapt, writes the libraries' R classes, checks that the committed R.java
# gives every resource the id that aapt gave it, and writes the file Robolectric reads.
# Usage: android-build.sh TARGET_DIR FRAMEWORK_RES_APK
set -euo pipefail
target=$1
framework=$2
base=$(cd "$(dirname "$0")/.." && pwd)
aars=$target/aars
gen=$target/generated-sources/aapt
rm -rf "$aars" "$gen" "$target/aapt"
mkdir -p "$aars" "$gen" "$target/aapt" "$target/classes" "$target/test-classes/com/android/tools"

res_args=()
packages=()
for aar in $(tr ':' ' ' < "$target/aars.txt"); do
  dir=$aars/$(basename "$aar" .aar)
  unzip -q -o "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -q -o "$jar" -d "$target/classes"; fi
  done
  if [ -d "$dir/res" ]; then
    res_args+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
  fi
done

# aapt1 (API 29) rejects some of what these AARs ship; rewrite the unpacked copies.
find "$aars" -path '*/res/*' -name '*.xml' -print0 | xargs -0 perl -pi -e '
  s/<id name="([^"]*)"\s*\/>/<item type="id" name="$1"\/>/g;
  s/(<attr name="android:[^"]*")\s+format="[^"]*"/$1/g;
  s/<attr format="[^"]*" (name="android:[^"]*")/<attr $1/g;
  s/<dimen name="([^"]*)">([^<]*%)<\/dimen>/<item type="dimen" name="$1">$2<\/item>/g;
  s/"\@id\//"\@+id\//g;
  s/\@android:color\/system_[a-z_0-9]+/#FF808080/g;
  s/\s+android:lStar="[^"]*"//g;
  s/<item name="android:lStar">[^<]*<\/item>//g;'

aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${res_args[@]}" \
  -I "$framework" -J "$gen" \
  --extra-packages "$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)" \
  --output-text-symbols "$target/aapt" -F "$target/resources.ap_"
# The app's own R is the committed R.java.
rm -f "$gen/bd/jamalpur/services/R.java"

# Every name that both R.java and aapt know must have the same id in both.
awk '/static final class/ { type = $5 } /public static int/ { sub(/;/, "", $6); print type, $4, $6 }' \
  "$base/src/main/java/bd/jamalpur/services/R.java" > "$target/aapt/R.java.txt"
awk 'NR == FNR { if ($1 == "int") id[$2 " " $3] = $4; next }
     ($1 " " $2) in id && id[$1 " " $2] != $3 { print "R.java " $1 " " $2 " is " $3 ", aapt gave " id[$1 " " $2]; bad = 1 }
     END { exit bad }' "$target/aapt/R.txt" "$target/aapt/R.java.txt"

cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=bd.jamalpur.services
PROPS
