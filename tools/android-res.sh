#!/bin/bash
# Android half of the build, run by Maven in generate-sources (pom.xml, execution android-res).
#  1. takes classes.jar (and libs/*.jar) out of each AAR that Maven copied to target/aar and
#     unpacks them into target/aar-classes; target/classes starts each build as a hard-linked
#     copy of those, so that kotlinc, javac and the tests see them and no class of an earlier
#     build is left to stand in for a source that is not in the list;
#  2. makes R.java for the app and for each AAR's package with Debian's aapt, from
#     src/main/res and the AARs' res/, and the resource APK that Robolectric reads
#     (target/classes/com/android/tools/test_config.properties points at it).
set -uo pipefail
TARGET=${1:-target}
BASE=$(cd "$(dirname "$0")/.." && pwd)
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
APP_PKG=com.obrodex.android.blackmagiccam
# The app's own modules whose R the code imports; they share the app's ids.
APP_EXTRA=com.obrodex.android.camera:com.obrodex.android.cloud:com.obrodex.android.settings
EX="$TARGET/aar-x"
mkdir -p "$EX" "$TARGET/aar-classes" "$TARGET/generated-sources/r"

# This aapt knows neither <id> nor <macro>, and only the attrs of the API 29 framework:
# write ids as items, drop macros and the uses of newer android: attrs.
ATTRS="$TARGET/framework-attrs.txt"
[ -f "$ATTRS" ] || aapt d resources "$FRAMEWORK" | sed -n 's/.* android:attr\/\([A-Za-z0-9_]*\):.*/\1/p' | sort -u > "$ATTRS"
fix_values() {
  python3 - "$1" "$ATTRS" <<'PY'
import pathlib, re, sys
known = set(open(sys.argv[2]).read().split())
def newer(m):
    return m.group(1) not in known
for f in pathlib.Path(sys.argv[1]).glob('values*/*.xml'):
    s = f.read_text(encoding='utf-8')
    s = re.sub(r'<id name="([^"]*)"\s*/>', r'<item type="id" name="\1"/>', s)
    s = re.sub(r'<macro [^>]*>.*?</macro>|<macro [^>]*/>', '', s, flags=re.S)
    s = re.sub(r'<attr name="android:(\w+)"[^>]*/>', lambda m: '' if newer(m) else m.group(0), s)
    s = re.sub(r'<item name="android:(\w+)"[^>]*>.*?</item>', lambda m: '' if newer(m) else m.group(0), s, flags=re.S)
    f.write_text(s, encoding='utf-8')
PY
}

stamp="$TARGET/aar-classes/.aar-classes"
pkgs=()
resargs=()
for aar in "$TARGET"/aar/*.aar; do
  name=$(basename "$aar" .aar)
  d="$EX/$name"
  if [ ! -d "$d" ] || [ "$aar" -nt "$d" ]; then
    rm -rf "$d"; mkdir -p "$d"
    unzip -qo "$aar" 'classes.jar' 'libs/*.jar' 'res/*' 'AndroidManifest.xml' -d "$d" 2>/dev/null || true
    # aapt reads the API 29 framework: leave out values for newer platforms.
    if [ -d "$d/res" ]; then
      find "$d/res" -maxdepth 1 -type d -regex '.*-v\(3[0-9]\)\(-.*\)?$' -exec rm -rf {} +
      fix_values "$d/res"
    fi
    touch "$d"
  fi
  if [ ! -f "$stamp" ] || [ "$d" -nt "$stamp" ]; then
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      if [ -f "$j" ]; then unzip -qo "$j" -d "$TARGET/aar-classes" -x 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 'META-INF/MANIFEST.MF' >/dev/null 2>&1; fi
    done
  fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" 2>/dev/null | head -1)
  # material's resources need AARs (cardview ...) that the app does not use
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && [[ "$name" != material-1* ]]; then
    resargs+=(-S "$d/res")
    [ -n "$pkg" ] && pkgs+=("$pkg")
  fi
done
touch "$stamp"
rm -rf "$TARGET/classes"
cp -al "$TARGET/aar-classes" "$TARGET/classes"

extra="$APP_EXTRA"
for p in "${pkgs[@]}"; do extra="$extra:$p"; done
mkdir -p "$BASE/src/main/res" "$BASE/src/main/assets"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$BASE/src/main/AndroidManifest.xml" \
  -S "$BASE/src/main/res" "${resargs[@]}" \
  -A "$BASE/src/main/assets" \
  -I "$FRAMEWORK" \
  --custom-package "$APP_PKG" --extra-packages "$extra" \
  -J "$TARGET/generated-sources/r" \
  -F "$TARGET/resources.ap_" || exit 1

mkdir -p "$TARGET/classes/com/android/tools"
cat > "$TARGET/classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_merged_assets=$BASE/src/main/assets
android_resource_apk=$(cd "$TARGET" && pwd)/resources.ap_
android_custom_package=$APP_PKG
EOF
