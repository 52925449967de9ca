#!/usr/bin/env bash
# Builds, packs the resources at R.java's ids with aapt, runs the tests.
set -e
m2=~/.m2/repository
mvn -B -q test-compile
rm -rf target/res && cp -r src/main/res target/res
awk '/class [a-z]+ \{/ { t = $5 }
  /= 0x/ { n = $4; if (t == "style") gsub("_", ".", n); sub(";", "", $6)
    printf "<public type=\"%s\" name=\"%s\" id=\"%s\"/>\n", t, n, $6 }' \
  src/main/java/com/calrodor/enko/R.java | (echo '<resources>'; cat; echo '</resources>') >target/res/values/public.xml
aapt package -f -M src/main/AndroidManifest.xml -S target/res \
  -I $m2/org/robolectric/android-all/14-robolectric-10818077/android-all-14-robolectric-10818077.jar -F target/app.ap_
# Robolectric needs androidx.test:monitor's classes, left in the AAR.
unzip -p $m2/androidx/test/monitor/1.8.0/monitor-1.8.0.aar classes.jar | (cd target/test-classes && jar x)
mvn -B test
