#!/usr/bin/env bash
# Build step run by Maven: puts the classes of the unpacked AARs on the class path (target/classes),
# ARouter's and SmartRefreshLayout's jetified (tools/jetify.py), jetifies ARouter's annotation processor, and has Debian's
# aapt make R and the resource APK that Robolectric loads.
set -euo pipefail
cd "$(dirname "$0")/.."
aars=target/aars
out=target/classes
mkdir -p "$out" "$aars" target/generated-sources/r
python3 tools/jetify.py target/aar-files/arouter-compiler-*.jar target/arouter-compiler-jetified.jar
for f in target/aar-files/*.aar; do
  d=$aars/$(basename "$f" .aar)
  [ -d "$d" ] && continue
  unzip -qo "$f" -d "$d"
  # this aapt knows ids only in their older form
  [ ! -d "$d/res/values" ] || sed -i 's/<id name=/<item type="id" name=/' "$d"/res/values/*.xml
  case "$d" in */arouter-api-*|*/refresh-layout-kernel-*) python3 tools/jetify.py "$d/classes.jar" "$d/classes.jar.new" && mv "$d/classes.jar.new" "$d/classes.jar";; esac
done
for d in "$aars"/*/; do
  for j in "$d"classes.jar "$d"libs/*.jar; do
    [ -f "$j" ] && unzip -qo "$j" -d "$out"
  done
done
res=(-S src/main/res)
pkgs=com.belronor.common:com.belronor.gove:com.belronor.home:com.belronor.login:com.belronor.map:com.belronor.mine:com.belronor.webview:com.belronor.work
for d in "$aars"/*/; do
  [ -d "$d"res ] && res+=(-S "$d"res)
  if [ -s "$d"R.txt ]; then
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d"AndroidManifest.xml | head -1)
    pkgs="$pkgs:$pkg"
  fi
done
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J target/generated-sources/r \
  --extra-packages "$pkgs" -F target/resources.ap_
