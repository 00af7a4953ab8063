#!/usr/bin/env python3
"""Patches an unpacked AAR's res/ folder where Debian's aapt v1 cannot read aapt2 syntax:
<macro> (its references are replaced by its value), <id name>, format= on android: attrs inside
styleables, <overlayable>/<staging-public-group>/<public>, and android attrs that framework-res
(API 29) lacks (android:lStar becomes the local attr android_lStar, the R field name the code
reads); folders for API levels past 29 are dropped. Ids that layouts create with @+id are declared in values, as aapt v1 resolves @id before
it has read the layout that creates it. The old support library (28.0.0: support-compat, viewpager,
recyclerview-v7, which SmartRefreshLayout's kernel is built against) brings only resources that
androidx already defines, in formats aapt rejects as duplicates: its res/ is dropped (its R class
still comes from the shared table)."""
import os, re, shutil, sys

res = sys.argv[1]
if os.path.basename(os.path.dirname(os.path.abspath(res))).endswith('-28.0.0'):
    shutil.rmtree(res)
    sys.exit(0)
for d in os.listdir(res):  # newer than framework-res (API 29): the older variants serve
    m = re.search(r'-v(\d+)$', d)
    if m and int(m.group(1)) > 29:
        shutil.rmtree(os.path.join(res, d))
files = [os.path.join(d, f) for d, _, fs in os.walk(res) for f in fs if f.endswith('.xml')]
macros, ids, declared = {}, set(), set()
texts = {}
for p in files:
    with open(p, encoding='utf-8') as fh:
        texts[p] = fh.read()
    for m in re.finditer(r'<macro\s+name="([^"]+)"\s*>(.*?)</macro>', texts[p], re.S):
        macros[m.group(1)] = m.group(2).strip()
for p, s in texts.items():
    o = s
    if os.path.basename(os.path.dirname(p)).startswith('values'):
        s = re.sub(r'<macro\b[^>]*>.*?</macro>', '', s, flags=re.S)
        s = re.sub(r'<(overlayable|staging-public-group)\b.*?</\1>', '', s, flags=re.S)
        s = re.sub(r'<public\b[^>]*/>', '', s)
        s = re.sub(r'<dimen name="([^"]+)">([0-9.]+%)</dimen>', r'<item type="dimen" format="fraction" name="\1">\2</item>', s)
        s = re.sub(r'<id\s+name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', s)
        s = re.sub(r'(<attr\s+name="android:[^"]+")\s+format="[^"]*"', r'\1', s)
        s = re.sub(r'<attr\s+format="[^"]*"\s+(name="android:[^"]+")', r'<attr \1', s)
        s = re.sub(r'<attr name="android:lStar"[^/]*/>', '<attr name="android_lStar" format="float"/>', s)
        declared.update(re.findall(r'<item\s+type="id"\s+name="([^"]+)"', s))
    for _ in range(3):
        s = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros.get(m.group(1), m.group(0)), s)
    if 'android:lStar=' in s:
        s = s.replace('android:lStar=', 'app:android_lStar=')
        if 'xmlns:app=' not in s:
            s = re.sub(r'(<(?!\?|!)[A-Za-z][^\s>]*)', r'\1 xmlns:app="http://schemas.android.com/apk/res-auto"', s, count=1)
    ids.update(re.findall(r'@\+id/([A-Za-z0-9_]+)', s))
    if s != o:
        with open(p, 'w', encoding='utf-8') as fh:
            fh.write(s)
missing = sorted(ids - declared)
if missing:
    os.makedirs(os.path.join(res, 'values'), exist_ok=True)
    with open(os.path.join(res, 'values', 'zz_layout_ids.xml'), 'w') as fh:
        fh.write('<resources>\n' + ''.join('  <item type="id" name="%s"/>\n' % i for i in missing) + '</resources>\n')
