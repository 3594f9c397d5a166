#!/bin/bash
# Runs at generate-sources. Needs: unzip, zip, python3, aapt2 (Debian package "aapt").
# 1) copies src/main/java to target/src-main, less the files README.md lists under "Not yet in the
#    build";
# 2) unzips every AAR copied by maven-dependency-plugin into target/aars/<artifact>/ and puts its
#    classes.jar (and libs/*.jar) on the class path by unzipping into target/classes (test-only AARs
#    into target/test-classes): Maven never puts an AAR on a class path;
# 3) compiles the app's res and every library's res with aapt2 and links them into
#    target/aapt/resources.ap_ (read by Robolectric, see test_config.properties), generating R.java
#    for the app and for every library package (AARs hold no R classes).
set -euo pipefail
BASE=$1; TARGET=$2
AARS=$TARGET/aars; OUT=$TARGET/aapt; GEN=$TARGET/generated-sources/r; FLAT=$OUT/flat
rm -rf "$OUT" "$GEN" "$AARS" "$TARGET/src-main"; mkdir -p "$AARS" "$OUT" "$FLAT" "$GEN" "$TARGET/classes" "$TARGET/test-classes"

python3 - "$BASE/src/main/java" "$TARGET/src-main" "$BASE/README.md" <<'PY'
import os, re, shutil, sys
src, dst, readme = sys.argv[1:]
text = open(readme, encoding='utf-8').read().split('## Not yet in the build', 1)[-1]
left_out = set(re.findall(r'^- `([^`]+)`', text, re.M))
for d, _, files in os.walk(src):
    for f in files:
        rel = os.path.relpath(os.path.join(d, f), src)
        if rel in left_out:
            continue
        os.makedirs(os.path.join(dst, os.path.dirname(rel)), exist_ok=True)
        shutil.copy2(os.path.join(d, f), os.path.join(dst, rel))
PY

# Framework resources to link against: aapt2 2.19 can't read android-all 15's resources.arsc and
# Debian's framework-res.apk (API 29) lacks the API 31 attributes AndroidX uses: take API 33's.
FW=$OUT/framework-33.apk
(cd "$OUT" && unzip -qo "$TARGET/android-all-fw/"android-all-*.jar AndroidManifest.xml resources.arsc \
   && zip -q -0 "$FW" AndroidManifest.xml resources.arsc && rm AndroidManifest.xml resources.arsc)

PKGS=(); RFLAGS=()
for f in "$TARGET"/aar-files/*.aar; do
  n=$(basename "$f" .aar); d=$AARS/$n; mkdir -p "$d"
  unzip -qo "$f" -d "$d" 'classes.jar' 'libs/*' 'res/*' 'AndroidManifest.xml' 'R.txt' 2>/dev/null || true
  dest=$TARGET/classes; case $n in monitor-*) dest=$TARGET/test-classes;; esac
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$dest" -x 'META-INF/MANIFEST.MF'
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$dest" -x 'META-INF/MANIFEST.MF'; done
  case $n in monitor-*) continue;; esac
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    rm -rf "$d"/res/*-v3[4-9] "$d"/res/*-v3[4-9]-*   # API 34+ framework refs: not in the API 33 table
    python3 "$BASE/tools/inline-macros.py" "$d/res" >/dev/null      # aapt2 2.19 has no <macro>
    aapt2 compile --dir "$d/res" -o "$FLAT/$n.zip"
    RFLAGS+=(-R "$FLAT/$n.zip")
  fi
  if [ -s "$d/R.txt" ] && [ -f "$d/AndroidManifest.xml" ]; then
    PKGS+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
  fi
done
aapt2 compile --dir "$BASE/src/main/res" -o "$FLAT/app.zip"
cp "$BASE/src/main/AndroidManifest.xml" "$OUT/AndroidManifest.xml"
EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | paste -sd: -)
# stable-ids.txt keeps the numeric ids that the committed code was given (BankAcountFragmentBindingImpl)
aapt2 link -o "$OUT/resources.ap_" -I "$FW" --manifest "$BASE/src/main/AndroidManifest.xml" \
  --java "$GEN" --extra-packages "$EXTRA" --auto-add-overlay "${RFLAGS[@]}" -R "$FLAT/app.zip" \
  --stable-ids "$BASE/src/main/stable-ids.txt" --min-sdk-version 24 --target-sdk-version 34
