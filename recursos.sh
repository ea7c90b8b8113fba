#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to $1/main and $1/test, makes R for the app and for every
# library with Debian's aapt, the resource apk, and the configuration that Robolectric reads.
set -euo pipefail
aar="$1"
cd "$(dirname "$0")"
target=target
rm -rf "$aar/main-x" "$aar/test-x"
for tipo in main test; do
  for f in "$aar/$tipo"/*.aar; do
    nombre=$(basename "$f" .aar)
    [ "$tipo" = test ] && [ -f "$aar/main/$nombre.aar" ] && continue
    mkdir -p "$aar/$tipo-x/$nombre"
    (cd "$aar/$tipo-x/$nombre" && jar xf "$(realpath "$f")")
  done
done

res=(-S src/main/res)
paquetes=()
for d in "$aar"/main-x/*; do
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    res+=(-S "$d/res")
    paquetes+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)")
  fi
done
extra=$(printf '%s\n' "${paquetes[@]}" | sort -u | paste -sd: -)

mkdir -p "$target/generated-sources/r" "$target/generated-test-resources/com/android/tools"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk "${res[@]}" \
  --extra-packages "$extra" -J "$target/generated-sources/r" -F "$target/resources.ap_"

cat > "$target/generated-test-resources/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$target/resources.ap_
android_custom_package=apps.spacam.aplicacion.coalus
EOF
