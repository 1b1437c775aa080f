#!/bin/sh
# Run by Maven: unpacks each AAR that Maven copied to target/aar (classes into target/classes) and
# makes R from the app's and the AARs' resources with Debian's aapt.
set -e
cd target
mkdir -p classes r
res=""
for aar in aar/*.aar; do
  dir=${aar%.aar}
  mkdir -p "$dir"
  (cd "$dir" && jar xf "../${aar#aar/}")
  if [ -f "$dir/classes.jar" ]; then (cd classes && jar xf "../$dir/classes.jar"); fi
  if [ -d "$dir/res" ]; then res="$res -S $dir/res"; fi
done
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk -J r -F resources.ap_ \
  --extra-packages android.support.compat:android.support.v7.cardview:android.support.v7.recyclerview \
  -S ../src/main/res $res
