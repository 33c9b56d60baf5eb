#!/usr/bin/env bash
# Run by exec-maven-plugin at generate-sources (see pom.xml), after dependency:build-classpath
# wrote the resolved AARs (in Maven's resolution order) to target/aars-main.txt / aars-all.txt.
#  1. unpacks each AAR into target/aars/<artifactId-version>/ (res/ patched for aapt v1, see below),
#  2. runs Debian's aapt v1 on src/main/res + every AAR's res/ -> R.java for the app package and
#     for every library package (one set of ids) + target/resources.ap_ (binary resources),
#  3. unzips every compile/runtime AAR's classes.jar and libs/*.jar into target/android-classes and
#     compiles the R classes there; target/classes starts from a copy of it on every build, so that
#     no class of a file left out of the build stays behind (Maven puts target/classes on every class path; kapt gets it
#     through its <output> setting in the pom); test-only AARs (androidx.test:monitor, ...)
#     are unzipped into target/test-classes,
#  4. writes target/test-classes/com/android/tools/test_config.properties for Robolectric.
set -euo pipefail
T=$1    # ${project.build.directory}
B=$2    # ${project.basedir}
PKG=$3  # the app's package (manifest package attribute)
OWN=${4:-}  # the app's other R packages, colon-separated
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
command -v aapt >/dev/null && [ -f "$FRAMEWORK" ] ||
  { echo "need Debian's aapt and android-framework-res: apt-get install -y aapt android-framework-res" >&2; exit 1; }

x() { if command -v unzip >/dev/null; then unzip -qo "$1" -d "$2"; else (cd "$2" && jar xf "$1"); fi; }  # unzip is faster

stamp="$T/android-resources.stamp"
if [ -f "$stamp" ] && [ "$(cat "$stamp")" = "$OWN" ] && [ -f "$T/android-classes/${PKG//.//}/R.class" ] \
   && [ -f "$T/test-classes/com/android/tools/test_config.properties" ] && [ -z "$(find "$B/src/main/res" "$B/src/main/assets" "$B/src/main/AndroidManifest.xml" \
        "$T/aars-all.txt" "$T/aars-main.txt" "$0" -newer "$stamp" 2>/dev/null | head -n1)" ]; then
  # up to date: start the app's classes afresh from the libraries' classes and R
  rm -rf "$T/classes" && cp -a "$T/android-classes" "$T/classes"
  exit 0
fi

mainList=$(tr ':' '\n' < "$T/aars-main.txt")
mapfile -t aars < <(tr ':' '\n' < "$T/aars-all.txt")
# start from empty class folders, so that no class of an AAR version used before stays behind
# (Maven recompiles the app's own classes in this same run)
classes="$T/android-classes"; rm -rf "$classes" "$T/test-classes"; mkdir -p "$classes" "$T/test-classes"
resDirs=("$B/src/main/res")   # first one wins: the app, then the AARs in resolution order
pkgs=()
for aar in "${aars[@]}"; do
  d="$T/aars/$(basename "$aar" .aar)"
  if [ ! -d "$d" ] || [ "$aar" -nt "$d" ]; then
    rm -rf "$d" && mkdir -p "$d"
    x "$aar" "$d"
    # aapt v1 (Android 10) knows no API 30+ framework resource and not every form aapt2 takes;
    # these edits make the AndroidX and Material res/ acceptable to it:
    #  - res/*-v30 .. *-v39 folders: dropped (they name API 30+ framework resources)
    #  - <macro name="m">v</macro>: every @macro/m replaced by v, the macros dropped
    #  - <id name="x"/>  ->  <item type="id" name="x"/>
    #  - <attr name="android:foo" format=".."/> in a declare-styleable: the format dropped
    #  - <dimen name="x">30%</dimen>  ->  <item name="x" type="dimen" format="fraction">30%</item>
    #  - <attr name="android:lStar"/> (API 31, androidx.core >= 1.7)  ->  a local attr android_lStar,
    #    whose R field has the same name (ColorStateListItem_android_lStar); android:lStar is never read
    if [ -d "$d/res" ]; then
      find "$d/res" -maxdepth 1 -type d -regex '.*-v3[0-9]' -exec rm -rf {} +
      if grep -rqs '<macro ' "$d/res"; then
        grep -rhos '<macro name="[^"]*">[^<]*</macro>' "$d/res" |
          sed 's#<macro name="\([^"]*\)">\([^<]*\)</macro>#s|@macro/\1\\b|\2|g#' > "$d/macros.sed"
        find "$d/res" -name '*.xml' -exec sed -i -f "$d/macros.sed" -e '/<macro /d' {} +
      fi
      find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i \
        -e 's#<id name="\([^"]*\)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
        -e 's#<attr name="android:lStar"/>#<attr name="android_lStar" format="float"/>#' \
        -e '/<attr [^>]*name="android:/s/ format="[^"]*"//' \
        -e 's#<dimen name="\([^"]*\)">\([-0-9.]*%p\{0,1\}\)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g' {} +
    fi
  fi
  if grep -qxF "$aar" <<<"$mainList"; then out="$classes"; else out="$T/test-classes"; fi
  for jar in "$d/classes.jar" "$d"/libs/*.jar; do
    if [ -f "$jar" ]; then x "$jar" "$out"; fi
  done
  if [ -d "$d/res" ]; then
    resDirs+=("$d/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n1)")
  fi
done

# aapt v1 rejects a reference to an id (@id/x) that comes before its @+id/x (aapt2 accepts it):
# declare every id that any layout, menu etc. names in one extra, lowest-priority res dir.
mkdir -p "$T/aapt-ids/values"
{ echo '<resources>'
  grep -rhoE '@\+?id/[A-Za-z0-9_]+' --include='*.xml' "${resDirs[@]}" | sed 's#.*/##' | sort -u |
    sed 's#.*#  <item type="id" name="&"/>#'
  echo '</resources>'; } > "$T/aapt-ids/values/ids.xml"
resDirs+=("$T/aapt-ids")

args=()
for r in "${resDirs[@]}"; do args+=(-S "$r"); done
[ -d "$B/src/main/assets" ] && args+=(-A "$B/src/main/assets")
extra=$( (printf '%s\n' "${pkgs[@]}"; tr ':' '\n' <<<"$OWN") | grep -vxF "$PKG" | sort -u | paste -sd: -)
rm -rf "$T/generated-sources/r" && mkdir -p "$T/generated-sources/r"
aapt package -f -m --auto-add-overlay \
  -M "$B/src/main/AndroidManifest.xml" "${args[@]}" -I "$FRAMEWORK" \
  --extra-packages "$extra" -J "$T/generated-sources/r" -F "$T/resources.ap_"

find "$T/generated-sources/r" -name R.java > "$T/r-sources.txt"
javac --release 17 -nowarn -encoding UTF-8 -d "$classes" @"$T/r-sources.txt"

mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$B/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_merged_assets=$B/src/main/assets
android_custom_package=$PKG
PROPS
rm -rf "$T/classes" && cp -a "$classes" "$T/classes"
echo "$OWN" > "$stamp"   # the R packages it was made for
