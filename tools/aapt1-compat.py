#!/usr/bin/env python3
"""Rewrites an unpacked AAR's res/ in place so that Debian's aapt v1 (Android 10) accepts it:
<id> tags, <macro> values, re-declared android: attr formats, android:lStar, @id/ references in
layouts and percentage dimens are forms that newer aapt2 takes and aapt v1 rejects."""
import pathlib, re, sys

res = pathlib.Path(sys.argv[1])
files = sorted(res.rglob("*.xml"))
macros = {}
for f in files:
    text = f.read_text(encoding="utf-8")
    for name, value in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', text):
        macros[name] = value
for f in files:
    text = original = f.read_text(encoding="utf-8")
    text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', "", text)
    text = re.sub(r"@macro/([\w.]+)", lambda m: macros[m.group(1)], text)
    text = text.replace("<id name=", '<item type="id" name=')
    text = re.sub(r'(<attr name="android:\w+") format="[^"]*"', r"\1", text)
    text = re.sub(r'(<attr) format="[^"]*" (name="android:\w+")', r"\1 \2", text)
    text = text.replace('<attr name="android:lStar"/>', '<attr name="android_lStar" format="float"/>')
    text = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>',
                  r'<item type="dimen" format="fraction" name="\1">\2</item>', text)
    if f.parent.name.startswith("layout"):
        text = text.replace('"@id/', '"@+id/')
    if text != original:
        f.write_text(text, encoding="utf-8")
