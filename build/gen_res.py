#!/usr/bin/env python3
"""Generates the layouts, pinned ids and other pinned resources from the sources (run from the
project root): res/layout/<name>.xml for each layout the mapper or the code names, holding the
views each binding looks up (ids from its sViewsWithIds, binding_N tags on the others, the
layout/<name>_0 tag on the root); res/values/public.xml pinning every numeric resource literal of
src/main/java; ids.xml and pinned.xml declaring them; res/drawable/<name>.xml for pinned drawables."""
import re, os, glob, json
J = 'src/main/java'; RES = 'src/main/res'
TYPES = {0x06: 'color', 0x08: 'drawable', 0x0a: 'id', 0x0d: 'layout', 0x12: 'string', 0x13: 'style'}

def snake(n):
    return re.sub(r'(?<=[a-z0-9])([A-Z])', r'_\1', n).lower()
def strip_comments(s):
    return re.sub(r'//[^\n]*', '', re.sub(r'/\*.*?\*/', '', s, flags=re.S))
def split_args(a):
    out, depth, cur = [], 0, ''
    for ch in a:
        if ch in '([{<': depth += 1
        if ch in ')]}>': depth -= 1
        if ch == ',' and depth == 0: out.append(cur.strip()); cur = ''
        else: cur += ch
    if cur.strip(): out.append(cur.strip())
    return out
def call_args(s, start):
    depth = 0
    for k in range(start, len(s)):
        if s[k] == '(': depth += 1
        elif s[k] == ')':
            depth -= 1
            if depth == 0: return s[start + 1:k]
    return ''

# ---- binding classes (top-level and nested)
classes = {}
for f in sorted(glob.glob(J + '/app/ui/binding/*.java') + glob.glob(J + '/com/almefen/chat/wowed/android/databinding/*.java') + glob.glob(J + '/app/databinding/*.java')):
    whole = strip_comments(open(f).read())
    imports = dict((i.split('.')[-1], i) for i in re.findall(r'import\s+([\w.]+);', whole))
    heads = list(re.finditer(r'public\s+(?:static\s+)?(abstract\s+)?class\s+(\w+)\s+extends\s+([\w.]+)', whole))
    for k, m in enumerate(heads):
        s = whole[m.start():heads[k + 1].start() if k + 1 < len(heads) else len(whole)]
        c = dict(name=m.group(2), abstract=bool(m.group(1)), sup=m.group(3).split('.')[-1], imports=imports)
        c['ids'] = {int(i): lit for lit, i in re.findall(r'\w+\.put\(\s*([\w.]+)\s*,\s*(\d+)\s*\)', s)}
        mb = re.search(r'mapBindings\([^,]+,\s*[^,]+,\s*(\d+)', s)
        c['n'] = int(mb.group(1)) if mb else 0
        casts = {}
        for t, i in re.findall(r'\(\s*([\w.]+)\s*\)\s*(?:\w+|[\w.]*mapBindings\([^;]*?\))\[(\d+)\]', s): casts.setdefault(int(i), t)
        c['casts'] = casts
        c['fields'] = {int(i): fl for fl, t, i in re.findall(r'(?:this\.)?(\w+)\s*=\s*\(\s*([\w.]+)\s*\)\s*\w+\[(\d+)\]', s)}
        sup = []
        for mm in re.finditer(r'\bsuper\s*\(', s):
            a = split_args(call_args(s, mm.end() - 1))
            if len(a) >= 3: sup = a
        c['super'] = sup
        c['viewarr'] = bool(re.search(r'View\[\]\s+\w+\s*\)', s))
        cm = re.search(r'(?:public|protected)\s+' + c['name'] + r'\s*\(', s)
        c['params'] = [p.split()[-1] for p in split_args(call_args(s, cm.end() - 1))] if cm else []
        classes[c['name']] = c

def view_name(c, idx):
    nm = c['fields'].get(idx)
    if nm and not nm.startswith('mbound') and nm not in ('root',):
        return nm
    for p, a in enumerate(c['super'][3:]):
        if re.search(r'\[%d\]\s*$' % idx, a):
            base = classes.get(c['sup'])
            if base and len(base['params']) > 3 + p:
                return base['params'][3 + p]
    return None

def fqn(c, t):
    if '.' in t: return t
    if t in c['imports']: return c['imports'][t]
    return t  # android.widget / android.view short names

# ---- the mapper: layout name -> binding class
mapper = strip_comments(open(J + '/com/almefen/chat/wowed/android/DataBinderMapperImpl.java').read())
mapped = {}
for name, cls in re.findall(r'"layout/(\w+)_0"\.equals\(tag\)\)\s*\{\s*return new (\w+)\(', mapper):
    mapped.setdefault(name, cls)
mapped_cls = {v: k for k, v in mapped.items()}

# ---- numeric literals
lits = {}   # value -> list of (file, line)
code = {}
for f in glob.glob(J + '/**/*.kt', recursive=True) + glob.glob(J + '/**/*.java', recursive=True):
    if '/com/blankj/' in f: continue
    lines = open(f).read().split('\n'); code[f] = lines
    for no, l in enumerate(lines):
        for v in re.findall(r'(?<![\w.])(21\d{8})(?![\w])', l):
            v = int(v)
            if (v >> 24) == 0x7f and ((v >> 16) & 0xff) in TYPES:
                lits.setdefault(v, []).append((f, no))

names = {}      # value -> name
taken = {t: set() for t in TYPES.values()}
byname = {t: set() for t in TYPES.values()}
for lines in code.values():
    for l in lines:
        for t, n in re.findall(r'\bR\.(\w+)\.(\w+)', l):
            if t in byname: byname[t].add(n)
def give(v, base):
    t = TYPES[(v >> 16) & 0xff]
    base = re.sub(r'[^a-z0-9_]', '_', base.lower()).strip('_') or t
    if base[0].isdigit(): base = t + '_' + base
    n, k = base, 2
    # pinned non-id names stay clear of the names the code uses by name (defined elsewhere)
    while n in taken[t] or (t not in ('id', 'layout') and n in byname[t]):
        n = '%s_%d' % (base, k); k += 1
    taken[t].add(n); names[v] = n

# ids from the bindings first
for c in classes.values():
    for idx, key in sorted(c['ids'].items()):
        if key.isdigit() and int(key) in lits and int(key) not in names:
            vn = view_name(c, idx)
            give(int(key), snake(vn) if vn else '%s_%d' % (snake(c['name']), idx))

# layouts the code names by literal: the mapped layout of the view class that inflates it, else context
known_layouts = {'GiftShowView': 'layout_chat_gift_show', 'ChatSeatView': 'layout_chat_seat',
                 'UpLevelShowView': 'layout_up_level_show_view', 'VehicleShowView': 'layout_vehicle_show_view',
                 'TaskSignedView': 'layout_task_sign_view', 'ChatHouseActivity': 'activity_chat_house',
                 'TipDialog': mapped_cls.get('TitleBarBinding', 'dialog_tip')}
def stem(f): return os.path.basename(f).rsplit('.', 1)[0]
for v, uses in sorted(lits.items()):
    if v in names: continue
    t = TYPES[(v >> 16) & 0xff]
    f, no = uses[0]; l = code[f][no]; st = stem(f)
    if t == 'layout':
        if st in known_layouts: give(v, known_layouts[st]); continue
        kind = 'item' if st.endswith('Adapter') or 'Binding' in st else 'layout'
        give(v, '%s_%s' % (kind, snake(re.sub(r'(Adapter|Binding|View)$', '', st)))); continue
    # context: a name the project's decompiled R classes give it, a binding field, the view or
    # variable it is set on, a findViewById target, a toast, else the file
    lit = str(v)
    rname = re.search(r'int (\w+) = ' + lit, l) if os.path.basename(f).startswith('R$') else None
    if rname: give(v, rname.group(1)); continue
    m = (re.search(r'(?:binding|Binding\(\w*\))\??\.(\w+)\??\.\w+.*' + lit, l) or
         re.search(r'\.(\w+)\.(?:setText|setImageResource|setBackgroundResource)\(' + lit, l) or
         re.search(r'(\w+)\.text\s*=.*' + lit, l) or
         re.search(r'val\s+(\w+).*' + lit, l) or re.search(r'(\w+)\s*=\s*[^=]*' + lit, l))
    w = m.group(1) if m else None
    if w in ('missingId', 'it', 'id', 'resId'):
        w = None
        for l2 in code[f][no + 1:no + 9]:
            m2 = (re.search(r'val\s+(\w+)\s*[:=].*findViewById.*' + lit, l2) or
                  re.search(r'(\w+)\s*=\s*[^;=]*\(.*\bresId\)', l2))
            if m2: w = m2.group(1); break
    if not w and re.search(r'(?i)toast', l): w = 'toast_' + snake(re.sub(r'(ClickListener|Listener|ViewModel|Lambda|Action|Handler|Observer)$', '', st))
    if w and (len(w) < 4 or w in ('text', 'str', 'this')): w = None
    if w: w = re.sub(r'^(tv|iv|v|m|ll|rl)(?=[A-Z])', '', w)
    base = snake(w) if w else snake(st)
    if t == 'drawable': base = 'bg_' + base
    elif t == 'color': base = 'color_' + base
    elif t == 'style': base = 'style_' + base
    give(v, base)

# ---- write public.xml, ids.xml, pinned.xml, drawables
pub = ['<?xml version="1.0" encoding="utf-8"?>', '<!-- Generated by build/gen_res.py: the numeric resource ids the code names, pinned. -->', '<resources>']
for v in sorted(names):
    pub.append('    <public type="%s" name="%s" id="0x%08x"/>' % (TYPES[(v >> 16) & 0xff], names[v], v))
pub.append('</resources>')
open(RES + '/values/public.xml', 'w').write('\n'.join(pub) + '\n')
idnames = set(n for v, n in names.items() if TYPES[(v >> 16) & 0xff] == 'id') | byname['id']
for c in classes.values():
    for key in c['ids'].values():
        m = re.match(r'(?:[\w.]+\.)?R\.id\.(\w+)$', key)
        if m: idnames.add(m.group(1))
ids = ['<?xml version="1.0" encoding="utf-8"?>', '<!-- Generated by build/gen_res.py: the view ids the code and the layouts use. -->', '<resources>']
ids += ['    <item type="id" name="%s"/>' % n for n in sorted(idnames)] + ['</resources>']
open(RES + '/values/ids.xml', 'w').write('\n'.join(ids) + '\n')
pin = ['<?xml version="1.0" encoding="utf-8"?>', '<!-- Generated by build/gen_res.py: plain values for the pinned resources. -->', '<resources>']
os.makedirs(RES + '/drawable', exist_ok=True)
for v in sorted(names):
    t, n = TYPES[(v >> 16) & 0xff], names[v]
    if t == 'string': pin.append('    <string name="%s">%s</string>' % (n, n.replace('_', ' ').capitalize()))
    elif t == 'color': pin.append('    <color name="%s">#FF808080</color>' % n)
    elif t == 'style': pin.append('    <style name="%s"/>' % n)
    elif t == 'drawable':
        open('%s/drawable/%s.xml' % (RES, n), 'w').write('<?xml version="1.0" encoding="utf-8"?>\n<shape xmlns:android="http://schemas.android.com/apk/res/android" android:shape="rectangle">\n    <solid android:color="#FF808080"/>\n</shape>\n')
pin.append('</resources>')
open(RES + '/values/pinned.xml', 'w').write('\n'.join(pin) + '\n')

# ---- layouts
SINGLE = ('ScrollView', 'NestedScrollView', 'HorizontalScrollView', 'SmartRefreshLayout', 'SwipeMenuLayout')
LEAF = ('TextView', 'ImageView', 'EditText', 'RecyclerView', 'ViewPager', 'View', 'WebView', 'SeekBar', 'ProgressBar', 'Button', 'ListView')
A = 'xmlns:android="http://schemas.android.com/apk/res/android" xmlns:app="http://schemas.android.com/apk/res-auto"'
# attributes a view type cannot be built without (the banner's drawable indicator reads two bitmaps)
NEEDS = {'com.youth.banner.indicator.DrawableIndicator': ['app:normal_drawable="@drawable/abc_btn_check_to_on_mtrl_000"',
                                                        'app:selected_drawable="@drawable/abc_btn_check_to_on_mtrl_015"']}
def layout_of(name, c):
    n = max([c['n']] + [i + 1 for i in c['casts']] + [1])
    idname = {}
    for idx, key in c['ids'].items():
        m = re.match(r'(?:[\w.]+\.)?R\.id\.(\w+)$', key)
        idname[idx] = m.group(1) if m else names.get(int(key)) if key.isdigit() else None
    def tag(i, t):
        attrs = ['android:layout_width="%s"' % ('match_parent' if i == 0 else 'wrap_content'),
                 'android:layout_height="%s"' % ('match_parent' if i == 0 else 'wrap_content')]
        attrs += NEEDS.get(t, [])
        if i in idname and idname[i]: attrs.append('android:id="@id/%s"' % idname[i])
        if i == 0: attrs.append('android:tag="layout/%s_0"' % name)
        elif i not in idname: attrs.append('android:tag="binding_%d"' % i)
        return attrs
    root_t = fqn(c, c['casts'].get(0, 'FrameLayout'))
    kids = []
    for i in range(1, n):
        if i not in c['casts'] and i not in c['ids']: continue
        t = fqn(c, c['casts'].get(i, 'View'))
        kids.append('<%s %s/>' % (t, ' '.join(tag(i, t))))
    short = root_t.split('.')[-1]
    leaf = short in LEAF or (short.endswith('View') and short not in ('CardView',) and not short.endswith('ScrollView'))
    if leaf and kids and c.get('viewarr'):
        # a merge layout: its views are the binding's roots
        first = '<%s %s/>' % (root_t, ' '.join(tag(0, root_t)))
        return '\n'.join(['<?xml version="1.0" encoding="utf-8"?>', '<merge %s>' % A, '    ' + first] + ['    ' + k for k in kids] + ['</merge>']) + '\n'
    if leaf and kids: print('leaf root with views:', name, c['name'])
    out = ['<?xml version="1.0" encoding="utf-8"?>', '<%s %s' % (root_t, A)] + ['    ' + a for a in tag(0, root_t)]
    if short in SINGLE and kids:
        out[-1] += '>'
        out += ['    <LinearLayout android:layout_width="match_parent" android:layout_height="wrap_content" android:orientation="vertical">']
        out += ['        ' + k for k in kids] + ['    </LinearLayout>', '</%s>' % root_t]
    elif kids and not leaf:
        out[-1] += '>'
        out += ['    ' + k for k in kids] + ['</%s>' % root_t]
    else:
        out[-1] += '/>'
    return '\n'.join(out) + '\n'
# layouts that view bindings and adapters look views up in by id: name -> (root type, [(type, id name)], merge)
looked = {}
def idn(k):
    return k.split('.')[-1] if not k.isdigit() else names.get(int(k))
for f, lines in code.items():
    text = '\n'.join(lines)
    imports = dict((i.split('.')[-1], i) for i in re.findall(r'import\s+([\w.]+)', text))
    pm = re.search(r'^package\s+([\w.]+)', text, re.M)
    def full(t, pkg=pm.group(1) if pm else ''):
        if t in imports: return imports[t]
        if '.' not in t and any(os.path.exists('%s/%s/%s.%s' % (J, pkg.replace('.', '/'), t, e)) for e in ('kt', 'java')):
            return pkg + '.' + t
        return t
    if 'implements ViewBinding' in text and 'findChildViewById' in text:
        m = re.search(r'inflate\(R\.layout\.(\w+)', text)
        name = m.group(1) if m else snake(stem(f)[:-len('Binding')])
        views = [(full(t), idn(k)) for k, t in re.findall(r'id = (R\.id\.\w+|\d+);\s*([\w.]+)', text)]
        rm = re.search(r'return new \w+\(\(([\w.]+)\) rootView', text)
        looked[name] = (full(rm.group(1)) if rm else None, views, not m and not rm)
        continue
    for m in re.finditer(r'inflate\(\s*(?:\w+,\s*)?(?:R\.layout\.(\w+)|(21\d{8}))', text):
        name = m.group(1) or names.get(int(m.group(2)))
        if not name or name in mapped: continue
        seg = text[m.end():m.end() + 4000]
        seg = seg[:seg.find('inflate(')] if 'inflate(' in seg else seg
        views = [(full(t), idn(k)) for t, k in re.findall(r'va[lr]\s+\w+\s*:\s*([\w.]+)\??\s*=\s*\w+\.(?:findViewById|requireViewById)\((R\.id\.\w+|\d+)(?:\.toInt\(\))?\)', seg)]
        views += [(full(t), idn(k)) for t, k in re.findall(r'(?:findViewById|requireViewById)<([\w.]+)>\((R\.id\.\w+|\d+)(?:\.toInt\(\))?\)', seg)]
        # a custom view's own views: x = requireViewById(R.id.y), typed where x is declared
        for var, k in re.findall(r'\b([a-z]\w*)\s*=\s*(?:\w+\.)?(?:requireViewById|findViewById)\((R\.id\.\w+|\d+)(?:\.toInt\(\))?\)', seg):
            d = re.search(r'\b%s\s*:\s*([\w.]+)' % var, text)
            guess = {'tv': 'TextView', 'iv': 'ImageView', 'll': 'LinearLayout', 'rv': 'androidx.recyclerview.widget.RecyclerView'}
            views.append((full(d.group(1)) if d else guess.get((idn(k) or '').split('_')[0], 'View'), idn(k)))
        if not views: continue
        rm = re.search(r'\bview as ([\w.]+)', seg)
        call = text[m.start():m.start() + 200].split(')')[0]
        merge = bool(re.search(r',\s*this\s*(?:,\s*true\s*)?$', call))
        old = looked.get(name, (None, [], False))
        looked[name] = (full(rm.group(1)) if rm else old[0], old[1] + [v for v in dict.fromkeys(views) if v not in old[1]], merge or old[2])
def looked_layout(name, root, views, merge):
    kids = ['<%s android:layout_width="wrap_content" android:layout_height="wrap_content" android:id="@id/%s"/>' % (t, i) for t, i in views if i]
    if merge:
        return '\n'.join(['<?xml version="1.0" encoding="utf-8"?>', '<merge %s>' % A] + ['    ' + k for k in kids] + ['</merge>']) + '\n'
    root = root or 'FrameLayout'
    short = root.split('.')[-1]
    if short.endswith(('TextView', 'ImageView')) or not kids:
        return '<?xml version="1.0" encoding="utf-8"?>\n<%s %s\n    android:layout_width="match_parent"\n    android:layout_height="wrap_content"/>\n' % (root, A)
    return '\n'.join(['<?xml version="1.0" encoding="utf-8"?>', '<%s %s' % (root, A), '    android:layout_width="match_parent"',
                      '    android:layout_height="wrap_content">'] + ['    ' + k for k in kids] + ['</%s>' % root]) + '\n'
os.makedirs(RES + '/layout', exist_ok=True)
all_layouts = set(mapped) | set(looked) | byname['layout'] | set(n for v, n in names.items() if TYPES[(v >> 16) & 0xff] == 'layout')
for name in sorted(all_layouts):
    f = '%s/layout/%s.xml' % (RES, name)
    if os.path.exists(f) and '<!-- by hand' in open(f).read(): continue   # written where the code needs more than the bindings show
    c = classes.get(mapped.get(name, ''))
    if c: text = layout_of(name, c)
    elif name in looked: text = looked_layout(name, *looked[name])
    else: text = '<?xml version="1.0" encoding="utf-8"?>\n<FrameLayout %s\n    android:layout_width="match_parent"\n    android:layout_height="match_parent"/>\n' % A
    open(f, 'w').write(text)
print(len(names), 'pinned;', len(all_layouts), 'layouts;', len(idnames), 'ids')
