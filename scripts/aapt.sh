#!/usr/bin/env bash
# Packages the manifest, resources and assets with Debian's aapt into target/aapt/resources.apk,
# which Robolectric loads, and fails when the R that aapt makes differs from the committed R.java.
set -euo pipefail
out=target/aapt
mkdir -p "$out"
aapt package -f -m -M src/main/AndroidManifest.xml -S src/main/res -A src/main/assets \
  -I /usr/share/android-framework-res/framework-res.apk -F "$out/resources.apk" -J "$out"
ids() { awk '/ class [a-z]+ /{c=$5} / int /{sub(/;.*/,""); print c"."$5}' "$1" | sort; }
diff <(ids src/main/java/com/calletor/skiaustria/R.java) <(ids "$out/com/calletor/skiaustria/R.java") \
  || { echo "aapt's R differs from R.java" >&2; exit 1; }
