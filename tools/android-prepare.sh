#!/usr/bin/env bash
# Android build steps that Gradle would do, for Maven (run by exec-maven-plugin in generate-sources,
# after maven-dependency-plugin copied every AAR to target/aar/{main,test}/<groupId>.<artifactId>.aar).
#  1. AAR classes.jar (+ libs/*.jar) -> target/classes (compile scope) / target/test-classes (test only)
#  2. aapt (v1, Debian) links app res + every AAR's res -> R.java for the app and each library package,
#     and target/android/resources.ap_ (binary resources + assets)
#  3. target/test-classes/com/android/tools/test_config.properties -> Robolectric (binary resources)
set -euo pipefail
BASE=$1 OUT=$2 APP_PKG=$3 FRAMEWORK=${4:-/usr/share/android-framework-res/framework-res.apk}
command -v aapt >/dev/null || { echo "aapt missing: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK missing: apt-get install -y android-framework-res" >&2; exit 1; }

unjar() { # $1 jar, $2 dest; no module-info / signature files
  unzip -qo "$1" -d "$2" 2>/dev/null -x 'module-info.class' 'META-INF/versions/*' 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' || [ $? -eq 11 ]
}

mkdir -p "$OUT/android"
FW_NAMES=$OUT/android/framework-names.txt   # "type/name" of every resource framework-res.apk has
[ -s "$FW_NAMES" ] || aapt dump resources "$FRAMEWORK" \
  | sed -n 's/.*spec resource 0x[0-9a-f]* android:\([a-z-]*\/[^:]*\):.*/\1/p' | sort -u > "$FW_NAMES"
FRESH=()   # res dirs unzipped in this run, to be made aapt-v1/API-29 compatible

# ---- 1. unzip AARs, classes onto the class path ----------------------------------------------
for scope in main test; do
  dest=$OUT/classes; [ $scope = test ] && dest=$OUT/test-classes
  mkdir -p "$dest"
  for aar in "$OUT/aar/$scope"/*.aar; do
    [ -e "$aar" ] || continue
    name=$(basename "$aar" .aar) dir=$OUT/aar/$scope/$name
    [ $scope = test ] && [ -e "$OUT/aar/main/$name.aar" ] && continue   # already on the main class path
    if [ ! -f "$dir.done" ] || [ "$aar" -nt "$dir.done" ]; then
      rm -rf "$dir" "$dir.done"; mkdir -p "$dir"; unzip -qo "$aar" -d "$dir"
      for j in "$dir"/classes.jar "$dir"/libs/*.jar; do [ -f "$j" ] && unjar "$j" "$dest"; done
      FRESH+=("$dir")
    fi
  done
done

# AAR res/ is written for aapt2 + a recent android.jar: rewrite what aapt v1 + API 29 reject (in our copy)
COMPAT_RES=$OUT/android/compat-res
mkdir -p "$COMPAT_RES/values"
for d in "${FRESH[@]}"; do [ -d "$d/res" ] && perl "$BASE/tools/aar-res-compat.pl" "$FW_NAMES" "$d/res"; touch "$d.done"; done
# local stand-ins for styleable attrs that API 29 lacks (android:lStar -> android_lStar, same R field name)
{ echo '<?xml version="1.0" encoding="utf-8"?>'; echo '<resources>'
  { grep -rhoE '<attr name="android_[A-Za-z0-9_]+"/>' "$OUT"/aar/main/*/res || true; } | sort -u \
    | sed 's|<attr name="\([^"]*\)"/>|    <attr name="\1" format="reference\|color\|dimension\|float\|integer\|string\|boolean\|fraction"/>|'
  echo '</resources>'; } > "$COMPAT_RES/values/compat.xml"

# ---- 2. resources -----------------------------------------------------------------------------
RES_ARGS=(-S "$BASE/src/main/res" -S "$COMPAT_RES")
PKGS=()
ASSETS=$OUT/android/assets
rm -rf "$ASSETS" "$OUT/generated-sources/r"; mkdir -p "$ASSETS" "$OUT/generated-sources/r"
[ -d "$BASE/src/main/assets" ] && cp -r "$BASE/src/main/assets/." "$ASSETS/"
for d in "$OUT"/aar/main/*/; do
  d=${d%/}
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && RES_ARGS+=(-S "$d/res")
  [ -d "$d/assets" ] && cp -rn "$d/assets/." "$ASSETS/"
  # one R class per library package that has resources (R.txt non-empty), like Gradle's non-namespaced R
  if [ -s "$d/R.txt" ] && [ -f "$d/AndroidManifest.xml" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && [ "$p" != "$APP_PKG" ] && PKGS+=("$p")
  fi
done
EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | paste -sd: -)

# The manifest goes into the .ap_ too, and Robolectric reads THAT one (activities, themes, application class).
# aapt v1 rejects android: attributes newer than API 29 (framework-res), so drop those (and tools:*) from a copy.
AAPT_MANIFEST=$OUT/android/AndroidManifest.xml
sed -n 's|^attr/||p' "$FW_NAMES" > "$OUT/android/framework-attrs.txt"
perl -e 'open F, $ARGV[0] or die; my %ok = map { chomp; ($_, 1) } <F>; local $/; open M, $ARGV[1] or die; $_ = <M>;
  s/\s+android:(\w+)\s*=\s*"[^"]*"/$ok{$1} ? $& : ""/ge; s/\s+tools:[\w.]+\s*=\s*"[^"]*"//g; s/\$\{applicationId\}/$ARGV[2]/g; print' \
  "$OUT/android/framework-attrs.txt" "$BASE/src/main/AndroidManifest.xml" "$APP_PKG" > "$AAPT_MANIFEST"

aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$AAPT_MANIFEST" -I "$FRAMEWORK" "${RES_ARGS[@]}" -A "$ASSETS" \
  --extra-packages "$EXTRA" \
  -J "$OUT/generated-sources/r" -F "$OUT/android/resources.ap_" \
  2> "$OUT/android/aapt.log" || { cat "$OUT/android/aapt.log" >&2; exit 1; }

# aapt writes a full copy of R (~2.5 MB of source) for every --extra-packages entry. Replace each library
# copy by subclasses of the app's R inner classes: a getstatic on androidx.appcompat.R$attr.x resolves
# through the superclass, so the libraries' bytecode links; app R keeps real constants (switch/case ok).
APP_R=$OUT/generated-sources/r/${APP_PKG//.//}/R.java
INNER=$(sed -n 's/^    public static final class \([a-z_]*\) {$/\1/p' "$APP_R")
perl -pi -e 's/^    public static final class (\w+) \{$/    public static class $1 {/' "$APP_R"
for p in $(printf '%s\n' "${PKGS[@]}" | sort -u); do
  f=$OUT/generated-sources/r/${p//.//}/R.java
  { echo "package $p;"; echo; echo "public final class R {"; echo "    private R() {}"
    for c in $INNER; do echo "    public static final class $c extends $APP_PKG.R.$c { private $c() {} }"; done
    echo "}"; } > "$f"
done

# ---- 3. Robolectric build-system config ------------------------------------------------------
mkdir -p "$OUT/test-classes/com/android/tools"
cat > "$OUT/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$AAPT_MANIFEST
android_resource_apk=$OUT/android/resources.ap_
android_custom_package=$APP_PKG
EOF
