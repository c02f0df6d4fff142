#!/usr/bin/env bash
# Called by Maven in generate-sources: unpacks the AARs that Maven copied into target/aar, puts
# their classes beside the app's, and runs Debian's aapt over the app's and the libraries'
# resources. aapt writes com.lanrerex.R, one R class per library package and the resource package
# that Robolectric reads (named in test_config.properties).
set -euo pipefail
base=$1
t=$base/target
mkdir -p "$t/classes" "$t/test-classes/com/android/tools" "$t/generated-sources/r"

unpack() { # an AAR folder, the class folder its classes go to
  local aar=$1 out=$2 d=${1%.aar}
  rm -rf "$d" && mkdir -p "$d" && unzip -q -o "$aar" -d "$d"
  for jar in "$d"/classes.jar "$d"/libs/*.jar; do
    [[ -f $jar ]] && unzip -q -o "$jar" -d "$out"
  done
  return 0
}

res=(-S "$base/src/main/res") pkgs=() assets=()
[[ -d $base/src/main/assets ]] && assets=(-A "$base/src/main/assets")
for aar in "$t"/aar/*.aar; do
  unpack "$aar" "$t/classes"
  d=${aar%.aar}
  # The support-library AARs that materialdatetimepicker needs repeat AndroidX core's resources in
  # older forms; their R classes are made from the same names without their res folders.
  [[ -d $d/res && $aar != */com.android.support.* ]] && res+=(-S "$d/res")
  # Like an APK, the resource package holds the libraries' assets too (the time picker's font).
  [[ -d $d/assets ]] && assets+=(-A "$d/assets")
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)
  case $p in
    ""|androidx.lifecycle.ktx|androidx.lifecycle.viewmodel.ktx|androidx.savedstate.ktx) ;;
    *) pkgs+=("$p") ;;
  esac
done
for aar in "$t"/aar-test/*.aar; do
  [[ -f $aar ]] && unpack "$aar" "$t/test-classes"
done

extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" "${res[@]}" "${assets[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$t/generated-sources/r" \
  --extra-packages "$extra" -F "$t/resources.ap_"

cat > "$t/test-classes/com/android/tools/test_config.properties" <<EOF
android_resource_apk=$t/resources.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_custom_package=com.lanrerex
EOF
