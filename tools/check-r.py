#!/usr/bin/env python3
"""usage: check-r.py AAR_EXPLODED_DIR GENERATED_R_DIR [CLASSES_DIR]
Warn about fields listed in a library's R.txt that are missing from the R.java aapt generated for it
(such fields would be NoSuchFieldError at run time if the library code touches them)."""
import os, re, sys
exploded, gen = sys.argv[1], sys.argv[2]
missing_total = 0
all_missing = set()
for lib in sorted(os.listdir(exploded)):
    rtxt = os.path.join(exploded, lib, 'R.txt')
    if not os.path.exists(rtxt) or os.path.getsize(rtxt) == 0: continue
    pkg = re.search(r'package="([^"]+)"', open(os.path.join(exploded, lib, 'AndroidManifest.xml')).read()).group(1)
    rjava = open(os.path.join(gen, *pkg.split('.'), 'R.java')).read()
    fields = {}
    for m in re.finditer(r'public static final class (\w+) \{(.*?)\n    \}', rjava, re.S):
        fields[m.group(1)] = set(re.findall(r'public static (?:final )?int(?:\[\])? (\w+)', m.group(2)))
    missing = []
    for line in open(rtxt):
        parts = line.split()
        if len(parts) < 3: continue
        t, name = parts[1], parts[2]
        if name not in fields.get(t, ()): missing.append('%s.%s' % (t, name))
    if missing:
        missing_total += len(missing)
        all_missing.update(missing)
        print('check-r: %s (%s): %d R.txt fields missing: %s' % (lib, pkg, len(missing), ' '.join(missing[:8])))
print('check-r: %d missing fields' % missing_total)
# a missing field only matters if some library bytecode names it (field refs are by name in the constant pool)
if len(sys.argv) > 3 and all_missing:
    names = {n.split('.', 1)[1].encode() for n in all_missing}
    hits = set()
    for root, _, files in os.walk(sys.argv[3]):
        for f in files:
            if f.endswith('.class'):
                b = open(os.path.join(root, f), 'rb').read()
                hits.update(n for n in names if n in b)
    if hits:
        print('check-r: ERROR: missing R fields referenced by bytecode: ' + ' '.join(sorted(h.decode() for h in hits)))
        sys.exit(1)
    print('check-r: none of the missing fields is referenced by any class in ' + sys.argv[3])
