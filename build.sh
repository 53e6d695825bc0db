set -e
npm ci
mkdir -p target/gen target/a
java -jar /usr/share/java/ivy.jar -ivy ivy.xml -types aar jar bundle -cachepath target/cp
c=node_modules/@capacitor/android/capacitor/src/main
for f in $(tr : ' ' <target/cp);do case $f in *.aar)d=target/${f##*/};unzip -qo $f -d $d;J=$J:$d/classes.jar;[ -d $d/res ]&&S="$S -S $d/res";P=$P:$(grep -o 'package="[^"]*' $d/AndroidManifest.xml|cut -c10-);;*)J=$J:$f;;esac;done
sed -i 's/<id /<item type="id" /' target/*/res/values/values.xml
cp -r src/main/assets/. $c/assets/native-bridge.js target/a
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res -S $c/res $S -A target/a -I ~/.ivy2/cache/org.robolectric/android-all/jars/*.jar -F target/app.ap_ -J target/gen --custom-package com.getcapacitor.android --extra-packages ${P#:}
javac -nowarn -d target/c -cp $J $(find src target/gen $c/java -name '*.java')
java -cp target/c:src/test/resources$J org.junit.runner.JUnitCore com.albezo.player.MainActivityTest
