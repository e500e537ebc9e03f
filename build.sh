#!/bin/sh -e
npm install
mvn -q dependency:copy-dependencies -DoutputDirectory=target/deps
cd target
mkdir -p classes/com/android/tools gen
C=../node_modules/@capacitor/android/capacitor/src/main
for a in deps/*.aar; do
    d=${a%.aar}
    unzip -qo $a -d $d
    unzip -qo $d/classes.jar -d classes
    P=$P:$(grep -o 'package="[^"]*' $d/AndroidManifest.xml | cut -c10-)
done
sed -i 's/<id name=/<item type="id" name=/' deps/*/res/values/values.xml
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res -S $C/res \
    $(ls -d deps/*/res | sed 's/^/-S /') -A ../src/main/assets -A $C/assets -I deps/android-all-*.jar \
    -J gen -F app.apk --extra-packages ${P#:} --custom-package com.getcapacitor.android
javac -d classes -cp classes:$(ls deps/*.jar | tr '\n' :) $(find gen $C/java -name '*.java')
echo android_resource_apk=$PWD/app.apk > classes/com/android/tools/test_config.properties
cd .. && mvn test
