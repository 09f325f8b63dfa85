#!/usr/bin/env bash
# Run by Maven before compiling: unpacks the AARs that copy-dependencies left in target/aars, puts
# their classes on the class path, and has Debian's aapt make R (the app's and each library's) and
# the resource apk that Robolectric reads through test_config.properties.
set -e
cd target
rm -rf aar && mkdir -p aar classes test-classes/com/android/tools generated-sources/r
res=(); packages=()
for file in aars/*.aar; do
  dir=aar/$(basename "$file" .aar)
  mkdir -p "$dir" && (cd "$dir" && jar xf "../../$file")
  [ -f "$dir/classes.jar" ] && (cd classes && jar xf "../$dir/classes.jar")
  if [ -d "$dir/res" ]; then
    res+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")")
  fi
done
aapt package -f -m --auto-add-overlay -J generated-sources/r -M ../src/main/AndroidManifest.xml \
  -S ../src/main/res "${res[@]}" --extra-packages "$(IFS=:; echo "${packages[*]}")" \
  -I /usr/share/android-framework-res/framework-res.apk -F app.ap_
cat > test-classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$PWD/app.ap_
android_merged_manifest=$(dirname "$PWD")/src/main/AndroidManifest.xml
android_custom_package=com.ralvono.ilyasapps.electricitybill
PROPS
