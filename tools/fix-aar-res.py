#!/usr/bin/env python3
"""Rewrite AAPT2-era library res/ dirs in place so Debian's aapt 1 (framework API 29) accepts them.

usage: fix-aar-res.py FRAMEWORK_DUMP RES_DIR...
  FRAMEWORK_DUMP = output of `aapt dump resources framework-res.apk`
Rewrites:
  * drops resource dirs qualified -v30 and above (they reference API 30+ framework resources,
    e.g. @android:color/system_neutral1_600, android:lStar); Robolectric then uses the default config
  * <id name="x"/>                 -> <item type="id" name="x"/>        (aapt2 shorthand)
  * <macro name="m">v</macro>      -> removed, every @macro/m replaced by v (aapt2 macros)
  * duplicate <attr> inside one <declare-styleable> -> keep the first (aapt2 tolerates, aapt1 errors)
  * <attr name="android:X"/> in a declare-styleable, X unknown to API 29 -> <attr name="android_X"/>:
    keeps the generated field name R.styleable.Foo_android_X that library bytecode references
  * format= on <attr name="android:X" format=..> removed (aapt1: "already been defined")
  * "@id/x" in layouts/xml -> "@+id/x" (aapt1 does not resolve forward references to ids)
  * <dimen name="x">30%</dimen> -> <item name="x" type="dimen">30%</item> (aapt1: "Fraction types not allowed")
  * <item name="android:X"> in styles and android:X="..." XML attributes, X unknown -> removed
"""
import os, re, sys, shutil

fw_dump, res_dirs = sys.argv[1], sys.argv[2:]
known = {}  # type -> set(names) of public framework resources
for m in re.finditer(r'spec resource 0x01\w+ android:(\w+)/([\w.]+): flags=0x4', open(fw_dump).read()):
    known.setdefault(m.group(1), set()).add(m.group(2))
fw_attrs = known.get('attr', set())
MAX_API = 29
ANY_FORMAT = 'reference|string|integer|boolean|color|float|dimension|fraction'
changes = {}
def note(k): changes[k] = changes.get(k, 0) + 1

for res in res_dirs:
    # 1. drop -vNN dirs above MAX_API
    for d in sorted(os.listdir(res)):
        m = re.search(r'-v(\d+)$', d)
        if m and int(m.group(1)) > MAX_API:
            shutil.rmtree(os.path.join(res, d)); note('dropped dir -v%s' % m.group(1))
    # 2. collect macros
    macros = {}
    for d in os.listdir(res):
        if not d.startswith('values'): continue
        for f in os.listdir(os.path.join(res, d)):
            p = os.path.join(res, d, f)
            if not f.endswith('.xml'): continue
            s = open(p, encoding='utf-8').read()
            for m in re.finditer(r'<macro\s+name="([^"]+)"\s*>(.*?)</macro>', s, re.S):
                macros[m.group(1)] = m.group(2).strip()
    def expand(v, depth=0):
        return re.sub(r'@macro/([\w.]+)', lambda m: expand(macros[m.group(1)], depth + 1) if depth < 10 else m.group(0), v)
    # 3. rewrite files
    for d in os.listdir(res):
        for f in os.listdir(os.path.join(res, d)):
            if not f.endswith('.xml'): continue
            p = os.path.join(res, d, f)
            s = open(p, encoding='utf-8').read()
            o = s
            if macros:
                s = re.sub(r'[ \t]*<macro\s+name="[^"]+"\s*>.*?</macro>\s*\n?', '', s, flags=re.S)
                s = expand(s)
            if d.startswith('values'):
                s, n = re.subn(r'<id\s+name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', s)
                if n: note('<id> shorthand')
                s, n = re.subn(r'<id\s+name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', s)
                s, n = re.subn(r'<dimen\s+name="([^"]+)"\s*>([-\d.]+%p?)</dimen>', r'<item name="\1" type="dimen">\2</item>', s)
                if n: note('<dimen>N%</dimen> -> <item type="dimen">')
                def fix_styleable(m):
                    body, seen = m.group(2), set()
                    def one(a):
                        name = a.group(1)
                        if name in seen:
                            note('duplicate styleable attr'); return ''
                        seen.add(name)
                        if name.startswith('android:') and 'format=' in a.group(0):
                            note('format= dropped from android: attr')  # aapt1: "already been defined"
                            return one_fix(re.sub(r'\s+format="[^"]*"', '', a.group(0)), name)
                        return one_fix(a.group(0), name)
                    def one_fix(txt, name):
                        if name.startswith('android:') and name[8:] not in fw_attrs:
                            note('android:%s -> android_%s' % (name[8:], name[8:]))
                            return txt.replace('name="%s"' % name, 'format="%s" name="android_%s"' % (ANY_FORMAT, name[8:]))
                        return txt
                    body = re.sub(r'<attr\b[^>]*?\bname="([^"]+)"[^>]*?/>', one, body)
                    return m.group(1) + body + m.group(3)
                s = re.sub(r'(<declare-styleable\b[^>]*>)(.*?)(</declare-styleable>)', fix_styleable, s, flags=re.S)
                def drop_item(m):
                    if m.group(1) not in fw_attrs:
                        note('style item android:%s removed' % m.group(1)); return ''
                    return m.group(0)
                s = re.sub(r'[ \t]*<item\s+name="android:(\w+)"\s*>[^<]*</item>\s*?\n?', drop_item, s)
            else:
                def drop_attr(m):
                    if m.group(1) not in fw_attrs:
                        note('xml attr android:%s removed' % m.group(1)); return ''
                    return m.group(0)
                s = re.sub(r'\s+android:(\w+)="[^"]*"', drop_attr, s)
                # aapt1 only resolves @id/x if x was already created: forward refs -> @+id/x
                s, n = re.subn(r'"@id/', '"@+id/', s)
                if n: note('@id -> @+id')
            if s != o:
                open(p, 'w', encoding='utf-8').write(s)
for k in sorted(changes): print('fix-aar-res: %5d x %s' % (changes[k], k))
