#!/usr/bin/env bash
# Android resource + AAR step, run by Maven (exec-maven-plugin) in generate-sources.
#  1. take the AARs unpacked by the libs module (AAR_DIR);
#  2. aapt2 compile every library's res/ (minus values-vNN dirs above the framework's API 29)
#     and the app's res/;
#  3. aapt2 link against Debian's API-29 framework-res.apk, with --stable-ids taken from the
#     committed R.java files, writing target/resources.ap_ and library R classes (the app's
#     own R.java is NOT regenerated; instead its ids are checked against the linked table);
#  4. write com/android/tools/test_config.properties for Robolectric (binary resources).
set -euo pipefail
cd "$(dirname "$0")"
BASE=$PWD
T=$BASE/target
AAPT2=${AAPT2:-/usr/lib/android-sdk/build-tools/debian/aapt2}
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
APP_PACKAGE=${APP_PACKAGE:?}
MANIFEST=${MANIFEST:-$BASE/../src/main/AndroidManifest.xml}
APP_RES=${APP_RES:-$BASE/../src/main/res}
APP_ASSETS=${APP_ASSETS:-$BASE/../src/main/assets}
JAVA_SRC=${JAVA_SRC:-$BASE/../src/main/java}
MAX_API=${MAX_API:-29}          # API level of framework-res.apk
# packages whose R.java is committed under src/main/java (never regenerated)
COMMITTED_R_PACKAGES=${COMMITTED_R_PACKAGES:-$APP_PACKAGE}
FRAMEWORK_EXTRA_ATTRS=${FRAMEWORK_EXTRA_ATTRS-lStar}   # see step 3
ANDROID_ALL=${ANDROID_ALL:-$HOME/.m2/repository/org/robolectric/android-all/15-robolectric-14663667-2/android-all-15-robolectric-14663667-2.jar}


# ---- 0. kotlin-parcelize-compiler for the non-embeddable compiler used by kotlin-maven-plugin
PZ=$T/kotlin-plugins/kotlin-parcelize-compiler.jar
if [ -f "$PZ" ] && [ "$PZ" -nt "$T/kotlin-plugins/kotlin-parcelize-compiler-unshaded.jar" ]; then
  perl "$BASE/unshade-kotlin-plugin.pl" "$PZ" "$T/kotlin-plugins/kotlin-parcelize-compiler-unshaded.jar"
fi

# ---- 1. AARs were unpacked by the libs module (libs/unpack-aars.sh) ----------------------
U=${AAR_DIR:?}
LIBS=()
for d in "$U"/*/; do LIBS+=("$(basename "$d")"); done

# ---- 2. aapt2 compile ------------------------------------------------------------------
F=$T/res-flat
rm -rf "$F" "$T/res-filtered"; mkdir -p "$F"
LINK_INPUTS=()
EXTRA_PKGS=()
for name in "${LIBS[@]}"; do
  d=$U/$name
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  if [ -s "$d/R.txt" ] && [ -n "$pkg" ]; then
    case " $COMMITTED_R_PACKAGES " in *" $pkg "*) ;; *) EXTRA_PKGS+=("$pkg");; esac
  fi
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    r=$T/res-filtered/$name
    mkdir -p "$r"
    for sub in "$d"/res/*/; do
      q=$(basename "$sub")
      v=$(printf '%s' "$q" | sed -n 's/.*-v\([0-9][0-9]*\)$/\1/p')
      if [ -n "$v" ] && [ "$v" -gt "$MAX_API" ]; then continue; fi   # values-v31 etc.
      cp -r "$sub" "$r/"
    done
    if grep -rqs '<macro' "$r"; then perl "$BASE/expand-macros.pl" "$r"; fi
    "$AAPT2" compile --dir "$r" -o "$F/$name.zip"
    LINK_INPUTS+=(-R "$F/$name.zip")
  fi
done
"$AAPT2" compile --dir "$APP_RES" -o "$F/zz-app.zip"
LINK_INPUTS+=(-R "$F/zz-app.zip")

# ---- 3. link ----------------------------------------------------------------------------
# Extra framework attrs (newer than API 29) referenced from non-versioned library values, e.g.
# android:lStar in androidx.core >= 1.7. They are put in a tiny stub 'android' package (id 0x01)
# given as a second -I, with their real ids read from android-all's android.R$attr.
EXTRA_I=()
if [ -n "$FRAMEWORK_EXTRA_ATTRS" ]; then
  S=$T/framework-stub; rm -rf "$S"; mkdir -p "$S/res/values"
  echo '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>' > "$S/AndroidManifest.xml"
  {
    echo '<resources>'
    for a in $FRAMEWORK_EXTRA_ATTRS; do
      id=$(javap -constants -classpath "$ANDROID_ALL" 'android.R$attr' | sed -n "s/.* int $a = \([0-9]*\);/\1/p")
      [ -n "$id" ] || { echo "no android.R.attr.$a in $ANDROID_ALL" >&2; exit 1; }
      printf '<attr name="%s"/><public type="attr" name="%s" id="0x%08x"/>\n' "$a" "$a" "$id"
    done
    echo '</resources>'
  } > "$S/res/values/attrs.xml"
  "$AAPT2" compile --dir "$S/res" -o "$S/res.zip"
  "$AAPT2" link -x -o "$S/framework-stub.apk" --manifest "$S/AndroidManifest.xml" "$S/res.zip"
  EXTRA_I=(-I "$S/framework-stub.apk")
fi
ASSET_ARGS=(); [ -d "$APP_ASSETS" ] && ASSET_ARGS=(-A "$APP_ASSETS")
COMMON=(-I "$FRAMEWORK_RES" "${EXTRA_I[@]}" --manifest "$MANIFEST" --auto-add-overlay "${LINK_INPUTS[@]}"
        --no-version-vectors)
RJAVAS=()
for p in $COMMITTED_R_PACKAGES; do rj=$JAVA_SRC/${p//.//}/R.java; [ -f "$rj" ] && RJAVAS+=("$rj"); done

# pass 1 only learns the real resource names (R.java field names have '.' mangled to '_')
"$AAPT2" link -o "$T/pass1.ap_" "${COMMON[@]}" --emit-ids "$T/pass1-ids.txt"
perl "$BASE/r-ids.pl" stable "$APP_PACKAGE" "$T/pass1-ids.txt" "${RJAVAS[@]}" > "$T/stable-ids.txt"
rm -f "$T/pass1.ap_"

GEN=$T/r-gen
rm -rf "$GEN"; mkdir -p "$GEN"
EXTRA=$(IFS=:; echo "${EXTRA_PKGS[*]}")
"$AAPT2" link -o "$T/resources.ap_" "${COMMON[@]}" "${ASSET_ARGS[@]}" \
  --stable-ids "$T/stable-ids.txt" --emit-ids "$T/emitted-ids.txt" \
  --java "$GEN" --extra-packages "$EXTRA" --output-text-symbols "$T/R.txt"
perl "$BASE/r-ids.pl" check "$APP_PACKAGE" "$T/emitted-ids.txt" "${RJAVAS[@]}"

# Library R classes -> target/generated-sources/r ; committed R.java files are left alone.
OUT=$T/generated-sources/r
rm -rf "$OUT"; mkdir -p "$OUT"
cp -r "$GEN"/. "$OUT"/
for p in $COMMITTED_R_PACKAGES; do rm -f "$OUT/${p//.//}/R.java"; done

# ---- 4. Robolectric build-system config -----------------------------------------------
mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$MANIFEST
android_resource_apk=$T/resources.ap_
android_custom_package=$APP_PACKAGE
PROPS
echo "build-android.sh: ${#LIBS[@]} AARs, ${#EXTRA_PKGS[@]} library R packages, $(wc -l < "$T/stable-ids.txt") stable ids"
