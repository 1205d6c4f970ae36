#!/bin/sh -e
npm install
mvn -q dependency:copy-dependencies -DoutputDirectory=target/lib
C=node_modules/@capacitor/android/capacitor/src/main
S="-S $C/res" P=
mkdir -p target/aar target/gen target/classes
for a in target/lib/*.aar; do
  d=target/aar/$(basename $a .aar); unzip -qo $a -d $d
  [ -d $d/res ] && S="$S -S $d/res" && P="$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)"
done
sed -i 's/<id name=/<item type="id" name=/' target/aar/*/res/values/values.xml
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml $S -I target/lib/android-all-*.jar -A src/main/assets -A $C/assets -J target/gen -F target/app.apk --custom-package com.getcapacitor.android --extra-packages ${P#:}
CP=$(echo target/lib/*.jar target/aar/*/classes.jar | tr ' ' :)
javac -d target/classes -cp $CP $(find src/main/java $C/java target/gen src/test/java -name '*.java')
java -cp target/classes:src/test/resources:$CP org.junit.runner.JUnitCore com.zalmerix.app.MainActivityTest
