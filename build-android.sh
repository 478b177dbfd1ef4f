#!/usr/bin/env bash
# Android step of the Maven build: exec-maven-plugin runs it in generate-sources, after
# maven-dependency-plugin (build-classpath) has listed the AAR files of the build in
# target/aar/main.txt (compile/runtime scope) and target/aar/test.txt (test-only scope).
#  1. unpacks each AAR into target/aar/{main,test}/NNN-name/ (NNN keeps Maven's order);
#  2. unpacks each AAR's classes.jar and libs/*.jar into target/classes (main) or
#     target/test-classes (test-only, e.g. androidx.test:monitor): Maven puts no AAR on a class path;
#  3. aapt links src/main/res and every main AAR's res/ against the API 29 framework-res.apk into
#     target/resources.ap_ and writes R.java for the app and for every AAR package
#     (--extra-packages), so every R class carries the ids of that one resource table;
#  4. writes target/test-classes/com/android/tools/test_config.properties, which points
#     Robolectric (binary resources mode) at the manifest, the .ap_ and the app package.
# Needs Debian's packages: apt-get install -y aapt android-framework-res
set -euo pipefail

BASEDIR=${BASEDIR:-$(cd "$(dirname "$0")" && pwd)}
TARGET=${TARGET:-$BASEDIR/target}
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
AAPT=${AAPT:-aapt}
JAR=${JAR:-jar}
MANIFEST=$BASEDIR/src/main/AndroidManifest.xml
RES=$BASEDIR/src/main/res
GEN=$TARGET/generated-sources/r
APK=$TARGET/resources.ap_

command -v "$AAPT" >/dev/null || { echo "build-android.sh: no aapt; run: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "build-android.sh: no $FRAMEWORK_RES; run: apt-get install -y android-framework-res" >&2; exit 1; }

manifest_package() { sed -n 's/.*[[:space:]]package="\([^"]*\)".*/\1/p' "$1" | head -n 1; }

# $1 = list file (colon-separated .aar paths), $2 = folder to unpack into, $3 = class folder
unpack_aars() {
  local i=0 f d j
  local -a files=()
  rm -rf "$2" && mkdir -p "$2" "$3"
  IFS=: read -r -a files < "$1" || true   # the list has no final newline
  for f in "${files[@]}"; do
    i=$((i + 1))
    d=$(printf '%s/%03d-%s' "$2" "$i" "$(basename "$f" .aar)")
    mkdir -p "$d" && (cd "$d" && "$JAR" xf "$f")
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      if [ -f "$j" ]; then (cd "$3" && "$JAR" xf "$j"); fi
    done
  done
  rm -f "$3/META-INF/MANIFEST.MF"
  # aapt2 shorthand that aapt (v1) rejects: <id name="x"/>  ->  <item name="x" type="id"/>
  find "$2" -path '*/res/values*' -name '*.xml' -exec \
    sed -i -E 's#<id name="([^"]*)"[[:space:]]*/>#<item name="\1" type="id"/>#g' {} +
}

unpack_aars "$TARGET/aar/main.txt" "$TARGET/aar/main" "$TARGET/classes"
unpack_aars "$TARGET/aar/test.txt" "$TARGET/aar/test" "$TARGET/test-classes"

app_pkg=$(manifest_package "$MANIFEST")
res_args=(-S "$RES")          # first -S wins: app, then AARs in Maven's order
packages=()
for d in "$TARGET"/aar/main/*/; do
  if [ -d "${d}res" ]; then res_args+=(-S "${d}res"); fi
  if [ -f "${d}AndroidManifest.xml" ]; then packages+=("$(manifest_package "${d}AndroidManifest.xml")"); fi
done
extra=$(printf '%s\n' "${packages[@]}" | grep -vx -e '' -e "$app_pkg" | sort -u | paste -sd: - || true)

rm -rf "$GEN" && mkdir -p "$GEN"
"$AAPT" package -f -m --auto-add-overlay \
  -M "$MANIFEST" -I "$FRAMEWORK_RES" "${res_args[@]}" \
  -J "$GEN" ${extra:+--extra-packages "$extra"} -F "$APK"

mkdir -p "$TARGET/test-classes/com/android/tools"
cat > "$TARGET/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$MANIFEST
android_resource_apk=$APK
android_custom_package=$app_pkg
PROPS
