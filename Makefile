FRAMEWORK = /usr/share/android-framework-res/framework-res.apk
PAIRS = awk '{ gsub(/[ \t]/, "") } /class/ { sub(/.*class/, ""); t = $$0 } /=0x/ { sub(/.*int/, ""); print t $$0 }' $(1) | sort
BADGING = application: label='pioFlags' icon='res/drawable/app_icon.png' banner='res/drawable/app_banner.png'

all:
	mkdir -p build/gen
	aapt package -f -m -J build/gen -M src/main/AndroidManifest.xml -S src/main/res -I $(FRAMEWORK) -F build/pioFlags.ap_
	javac -d build src/main/java/com/renvetec/pioFlags/R.java

test: all
	$(call PAIRS,build/gen/com/renvetec/pioFlags/R.java) > build/aapt-ids.txt
	$(call PAIRS,src/main/java/com/renvetec/pioFlags/R.java) > build/R-ids.txt
	diff build/R-ids.txt build/aapt-ids.txt
	aapt dump badging build/pioFlags.ap_ > build/badging.txt
	grep -qxF "$(BADGING)" build/badging.txt

.PHONY: all test
