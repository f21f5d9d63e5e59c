#!/usr/bin/env bash
# Run by exec-maven-plugin. Env: BUILD_DIR, ANDROID_MANIFEST, ANDROID_RES, ANDROID_ASSETS, JETIFY_SCRIPT
set -euo pipefail
OUT=$BUILD_DIR/android GEN=$BUILD_DIR/generated-sources/aapt
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
NEWER_FRAMEWORK_ATTRS="lStar"   # used by AARs, absent from the API 29 framework-res.apk
command -v aapt >/dev/null && [ -f "$FRAMEWORK" ] \
  || { echo "android-prepare: apt-get install aapt android-framework-res" >&2; exit 1; }
main_aars=$(tr ':' '\n' < "$OUT/aars-main.txt" | grep -v '^$' || true)
all_aars=$(tr ':' '\n' < "$OUT/aars-all.txt" | grep -v '^$' || true)
stamp=$( { echo "$all_aars"; sha1sum "$0" "$JETIFY_SCRIPT" "$ANDROID_MANIFEST";
  { find "$ANDROID_RES" "$ANDROID_ASSETS" -type f -printf '%P %s %T@\n' 2>/dev/null || true; } | sort; } | sha1sum)
if [ "$(cat "$OUT/stamp" 2>/dev/null)" = "$stamp" ] && [ -f "$BUILD_DIR/classes/.android-libs" ] \
   && [ -f "$BUILD_DIR/test-classes/com/android/tools/test_config.properties" ]; then
  echo "android-prepare: up to date"; exit 0
fi
rm -rf "$OUT/aar" "$OUT/jetified" "$GEN" "$OUT/stamp"
mkdir -p "$OUT/aar" "$OUT/jetified" "$GEN" "$BUILD_DIR/classes" "$BUILD_DIR/test-classes/com/android/tools"
# 1. unpack every AAR; jetify the non-AndroidX ones that still use android.support.*
jetify=()
for aar in $all_aars; do
  dir=$OUT/aar/$(basename "$aar" .aar)
  [ ! -e "$dir" ] || { echo "android-prepare: two AARs named $dir" >&2; exit 1; }
  mkdir -p "$dir" && unzip -qq -o "$aar" -d "$dir"
  if [[ "$aar" != */androidx/* ]] && [ -f "$dir/classes.jar" ] \
     && grep -aq 'android/support/' < <(unzip -p "$dir/classes.jar" '*.class'); then
    jetify+=("$aar" "$OUT/jetified/$(basename "$aar")")
  fi
done
if [ ${#jetify[@]} -gt 0 ]; then
  java -cp "$OUT/jetifier/*" "$JETIFY_SCRIPT" "${jetify[@]}"
  for ((i = 1; i < ${#jetify[@]}; i += 2)); do
    dir=$OUT/aar/$(basename "${jetify[i]}" .aar) && echo "android-prepare: jetified $(basename "$dir")"
    rm -rf "$dir" && mkdir -p "$dir" && unzip -qq -o "${jetify[i]}" -d "$dir"
  done
fi
# 2. classes.jar (+ libs/*.jar) into target/classes, or target/test-classes for test-only AARs;
#    res dirs (made readable for aapt 10) and packages of the non-test AARs
app_package=$(grep -o 'package="[^"]*"' "$ANDROID_MANIFEST" | head -1 | cut -d'"' -f2)
res_args=() packages=()
for aar in $all_aars; do
  dir=$OUT/aar/$(basename "$aar" .aar) classes=$BUILD_DIR/test-classes
  grep -qxF "$aar" <<< "$main_aars" && classes=$BUILD_DIR/classes
  for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -qq -o "$jar" -d "$classes"; fi
  done
  rm -f "$classes/module-info.class"
  [ "$classes" = "$BUILD_DIR/classes" ] || continue
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    # aapt2-era <id name="x"/> -> <item type="id" name="x"/>
    find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
      's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' {} +
    # styleable entry android:<attr> unknown to API 29 -> private attr android_<attr>, so the
    # R.styleable field the library reads (ColorStateListItem_android_lStar) still exists
    for attr in $NEWER_FRAMEWORK_ATTRS; do
      find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
        "s#<attr name=\"android:$attr\"[[:space:]]*/>#<attr name=\"android_$attr\" format=\"float\"/>#g" {} +
      if grep -rl "android:$attr\b" "$dir/res" >&2; then echo "android-prepare: android:$attr left" >&2; exit 1; fi
    done
    res_args+=(-S "$dir/res")
  fi
  pkg=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  if [ -n "$pkg" ] && [ "$pkg" != "$app_package" ]; then packages+=("$pkg"); fi
done
touch "$BUILD_DIR/classes/.android-libs"
# 3. aapt: app res first (wins), library res as overlays; R.java for the app and every library package
assets=() && [ -d "$ANDROID_ASSETS" ] && assets=(-A "$ANDROID_ASSETS")
aapt package -f -m --auto-add-overlay -M "$ANDROID_MANIFEST" -I "$FRAMEWORK" \
  -S "$ANDROID_RES" "${res_args[@]}" "${assets[@]}" -J "$GEN" --output-text-symbols "$OUT" \
  --extra-packages "$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)" -F "$OUT/resources.ap_"
# 4. Robolectric reads this from the test class path
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n' \
  "$ANDROID_MANIFEST" "$OUT/resources.ap_" "$app_package" \
  > "$BUILD_DIR/test-classes/com/android/tools/test_config.properties"
echo "$stamp" > "$OUT/stamp"
echo "android-prepare: $(wc -w <<< "$all_aars") AARs, R classes for $app_package + ${#packages[@]} libraries"
