#!/usr/bin/env bash
# Maven runs this at generate-sources: it puts the classes of the AARs (which Maven leaves off the
# class path) into target/classes, rewrites dagger-android-support from the support library to
# androidx, has aapt make R for the app and every library, and writes the resource package and the
# config that Robolectric reads.
set -euo pipefail
T=$PWD/target
rm -rf "$T/aar"
mkdir -p "$T/aar" "$T/classes" "$T/generated-sources/r" "$T/test-classes/com/android/tools"
res=(); packages=(com.ixlero.leitlinienprogramm)
for aar in "$T"/aars/*.aar; do
    name=$(basename "$aar" .aar); dir=$T/aar/$name
    unzip -q -o "$aar" -d "$dir"
    if [[ $name == dagger-android-support-* ]]; then
        printf '%s\n' 'rule android.support.v4.app.* androidx.fragment.app.@1' \
            'rule android.support.v7.app.* androidx.appcompat.app.@1' \
            'rule android.support.annotation.* androidx.annotation.@1' > "$dir/jarjar-rules.txt"
        java -cp "$T/tools/*" org.pantsbuild.jarjar.Main process "$dir/jarjar-rules.txt" "$dir/classes.jar" "$dir/androidx.jar"
        mv "$dir/androidx.jar" "$dir/classes.jar"
    fi
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -q -o "$jar" -d "$T/classes" -x 'META-INF/MANIFEST.MF'
    done
    if [ -d "$dir/res" ]; then
        res+=(-S "$dir/res")
        packages+=("$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
    fi
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -J "$T/generated-sources/r" -M src/main/AndroidManifest.xml \
    -S src/main/res -A src/main/assets "${res[@]}" -I /usr/share/android-framework-res/framework-res.apk \
    --extra-packages "$extra" -F "$T/resources.ap_"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=ixlero.leitlinienprogramm.com
PROPS
