#!/bin/bash
# Run by Maven in target/: unpacks the AARs that target/aar holds, puts their classes on the class
# path and makes R.java (app and AAR packages) and the resource apk with Debian's aapt.
set -e
rm -rf aar-x r && mkdir -p aar-x r classes test-classes
res=() pkgs=()
for aar in aar/*/*.aar; do
    scope=$(basename "$(dirname "$aar")") dir=aar-x/$(basename "$aar" .aar)
    unzip -qo "$aar" -d "$dir"
    out=classes; [ "$scope" = test ] && out=test-classes
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        if [ -f "$jar" ]; then unzip -qo "$jar" -d "$out"; fi
    done
    if [ -d "$dir/res" ] && [ "$scope" != test ]; then
        # aapt 1 knows no <id name=".."/> in values files.
        find "$dir/res" -path '*values*' -name '*.xml' -exec sed -i 's|<id name="\([^"]*\)"\s*/>|<item type="id" name="\1"/>|g' {} +
        res+=(-S "$dir/res")
        pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
    fi
done
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml \
    -I /usr/share/android-framework-res/framework-res.apk -S ../src/main/res "${res[@]}" -J r \
    --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -F resources.apk
