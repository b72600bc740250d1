set -e
npm install
mvn -q dependency:copy-dependencies -DoutputDirectory=target/deps
cd target
mkdir -p aar gen
cap=../node_modules/@capacitor/android/capacitor/src/main
res="-S ../src/main/res -S $cap/res"
pkgs=com.getcapacitor.android
for a in deps/*.aar; do
  d=aar/$(basename $a .aar)
  unzip -oq $a -d $d
  unzip -oq $d/classes.jar -d classes
  [ -d $d/res ] && res="$res -S $d/res"
  pkgs=$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)
done
sed -i 's/<id name=/<item type="id" name=/' aar/*/res/values/values.xml
aapt package -f -m -M ../src/main/AndroidManifest.xml $res --auto-add-overlay --extra-packages $pkgs \
  -I deps/android-all-*.jar -A ../src/main/assets -A $cap/assets -J gen -F app.apk
rm gen/com/cylara/R.java
javac -d classes -cp "classes:deps/*" $(find gen $cap/java -name '*.java')
cd ..
mvn test
