#!/usr/bin/env bash
# Android build steps Maven has no plugin for (run by exec-maven-plugin in generate-sources):
#  0. stage the sources to compile: src/main/java and stubs/, less build-excludes.txt
#  1. put classes.jar (and libs/*.jar) of every unpacked AAR on the class path by extracting them into target/classes
#  2. link app res + every AAR res/ with Debian's aapt into R.java (app + --extra-packages) and a resource APK
#  3. write com/android/tools/test_config.properties for Robolectric
set -euo pipefail
BASE=$1; TARGET=$2; PKG=$3
AAR=$TARGET/aar
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
MANIFEST=$BASE/src/main/AndroidManifest.xml
RES_OUT=$TARGET/generated-sources/r
CFG=$TARGET/generated-test-resources/android/com/android/tools
command -v aapt >/dev/null || { echo "aapt missing: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK missing: apt-get install android-framework-res" >&2; exit 1; }

# 0. stage the app's sources: src/main/java and stubs/ (not stubs/server, which the tests compile),
#    less the files that build-excludes.txt lists (sources that don't compile yet)
SRC=$TARGET/src-app
rm -rf "$SRC"; mkdir -p "$SRC"
cp -r "$BASE/src/main/java/." "$SRC/"
[ -d "$BASE/stubs" ] && (cd "$BASE/stubs" && find . -type f \( -name '*.kt' -o -name '*.java' \) ! -path './server/*' -exec cp --parents {} "$SRC/" \;)
if [ -f "$BASE/build-excludes.txt" ]; then
  { grep -v '^\s*\(#\|$\)' "$BASE/build-excludes.txt" || true; } | sed 's#^src/main/java/##' | (cd "$SRC" && xargs -r rm -f)
fi

# 0b. unpack the .aar files that maven-dependency-plugin:copy-dependencies put in target/aar-files
mkdir -p "$AAR"
for f in "$TARGET"/aar-files/*.aar; do
  d="$AAR/$(basename "$f" .aar)"
  if [ ! -d "$d" ] || [ "$f" -nt "$d" ]; then rm -rf "$d"; mkdir -p "$d"; unzip -qo "$f" -d "$d"; NEWAAR=1; fi
done
[ -n "${NEWAAR:-}" ] && python3 "$BASE/tools/aapt1-compat.py" "$AAR"/*/res

# 1. AAR classes
STAMP=$TARGET/aar-classes.stamp
# unzip keeps the archive's dates, so a newly unpacked AAR is told by NEWAAR, not by its classes.jar's date
if [ -n "${NEWAAR:-}" ]; then rm -f "$STAMP"; fi
if [ ! -f "$STAMP" ] || [ -n "$(find "$AAR" -newer "$STAMP" -name classes.jar | head -1)" ]; then
  mkdir -p "$TARGET/classes"
  for d in "$AAR"/*/; do
    for j in "$d"classes.jar "$d"libs/*.jar; do
      [ -f "$j" ] && unzip -qo "$j" -d "$TARGET/classes"
    done
  done
  rm -rf "$TARGET/classes/module-info.class" "$TARGET/classes/META-INF/versions" "$TARGET/classes/META-INF/MANIFEST.MF"
  touch "$STAMP"
fi

# 2. aapt
# aapt 1 has no "navigation" resource type: stage the app res with navigation/ moved to xml/,
# @navigation/ references rewritten, and an R.navigation class added after linking.
STAGE=$TARGET/res-app; NAVS=""
rm -rf "$STAGE"
if [ -d "$BASE/src/main/res" ]; then
  cp -r "$BASE/src/main/res" "$STAGE"
  if [ -d "$STAGE/navigation" ]; then
    NAVS=$(cd "$STAGE/navigation" && ls *.xml | sed 's/\.xml$//')
    mkdir -p "$STAGE/xml"; mv "$STAGE"/navigation/*.xml "$STAGE/xml/"; rmdir "$STAGE/navigation"
  fi
  { grep -rl '@navigation/' "$STAGE" || true; } | xargs -r sed -i 's#@navigation/#@xml/#g'
  python3 "$BASE/tools/aapt1-compat.py" "$STAGE"
fi
RES_ARGS=(); PKGS=()
[ -d "$STAGE" ] && RES_ARGS+=(-S "$STAGE")
for d in "$AAR"/*/; do
  case " ${AAPT_SKIP_RES:-} " in *" $(basename "$d") "*) continue;; esac
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then RES_ARGS+=(-S "${d}res"); fi
  if [ -f "$d/AndroidManifest.xml" ]; then
    p=$(tr '\n' ' ' < "$d/AndroidManifest.xml" | sed -n 's/.*<manifest[^>]*package="\([^"]*\)".*/\1/p')
    [ -n "$p" ] && PKGS+=("$p")
  fi
done
EXTRA=$(printf '%s\n' "${PKGS[@]}" ${AAPT_EXTRA_PACKAGES:-} | sort -u | grep -vx "$PKG" || true)
rm -rf "$RES_OUT"; mkdir -p "$RES_OUT"
ASSETS=(); [ -d "$BASE/src/main/assets" ] && ASSETS=(-A "$BASE/src/main/assets")
aapt package -f -m --auto-add-overlay --non-constant-id --no-version-vectors \
  -M "$MANIFEST" -I "$FRAMEWORK" "${RES_ARGS[@]}" "${ASSETS[@]}" \
  -J "$RES_OUT" -F "$TARGET/resources.ap_"
APP_R="$RES_OUT/${PKG//.//}/R.java"
if [ -n "$NAVS" ]; then
  awk -v navs="$NAVS" '
    BEGIN { n = split(navs, a, /[ \n]+/); for (i = 1; i <= n; i++) if (a[i] != "") want[a[i]] = 1 }
    /public static final class xml \{/ { inxml = 1 }
    inxml && /^    \}/ { inxml = 0 }
    inxml { if (match($0, /int [A-Za-z0-9_]+=0x[0-9a-f]+/)) { split(substr($0, RSTART + 4, RLENGTH - 4), kv, "="); if (kv[1] in want) nav[kv[1]] = kv[2] } }
    { lines[NR] = $0 }
    END {
      last = NR; while (lines[last] !~ /^}/) last--
      for (i = 1; i < last; i++) print lines[i]
      print "    public static final class navigation {"
      for (k in nav) print "        public static int " k "=" nav[k] ";"
      print "    }"
      for (i = last; i <= NR; i++) print lines[i]
    }' "$APP_R" > "$APP_R.tmp" && mv "$APP_R.tmp" "$APP_R"
fi
# Library R classes: one full R is linked (the app's); every library package gets an R whose nested
# classes extend the app's, so R.attr.x in library bytecode (getstatic lib/R$attr.x) resolves to it.
sed -i 's/public static final class /public static class /' "$APP_R"
KINDS=$(sed -n 's/^    public static class \([a-z_]*\) {$/\1/p' "$APP_R")
for p in $EXTRA; do
  d="$RES_OUT/${p//.//}"; mkdir -p "$d"
  { echo "package $p;"; echo "public final class R {"
    for k in $KINDS; do echo "    public static final class $k extends $PKG.R.$k {}"; done
    echo "}"; } > "$d/R.java"
done

# 3. Robolectric config
mkdir -p "$CFG"
{
  echo "android_merged_manifest=$MANIFEST"
  echo "android_resource_apk=$TARGET/resources.ap_"
  [ -d "$BASE/src/main/assets" ] && echo "android_merged_assets=$BASE/src/main/assets"
  echo "android_custom_package=$PKG"
} > "$CFG/test_config.properties"
echo "android-prep: $(( ${#RES_ARGS[@]} / 2 )) res dirs, R for $PKG + $(echo "$EXTRA" | wc -w) library packages"
